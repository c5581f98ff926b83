/*
 * Receives the date chosen in a DatePickerDialog and formats it as year.month.day with zero-padded
 * month and day. It stores the raw selection back into the shared Ref.IntRef cells, shows the text
 * on the screen's binding and then sets a flag on that screen's view model. The type code set by
 * the constructor picks between the store screen (0) and the pairing screen (1), and the binding
 * and fragment fields are cast back accordingly. Because these are the cells
 * DatePickerClickListener reads, the next dialog opens on the date saved here.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.databinding.ObservableField;

import app.databinding.ChildRegistrationBinding;
import app.databinding.LegalBindingBase;

import io.pelveren.app.store.ui.home.store.legal.StoreLegalRepresentativeAuthenticationFragment;
import io.pelveren.app.store.ui.pairing.LegalRepresentativeAuthenticationFragment;

import login.AgreementsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Arrays;

public final class DateSetCallback implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final Ref.IntRef year;
    public final Ref.IntRef month;
    public final Ref.IntRef day;
    /**
     * Typed as Object; the real binding class is determined by type and cast in onDateSet.
     */
    public final Object binding;
    public final Object fragment;

    public DateSetCallback(Ref.IntRef year, Ref.IntRef month, Ref.IntRef day, LegalBindingBase legalBindingBase, LegalRepresentativeAuthenticationFragment legalRepresentativeAuthenticationFragment) {
        this.type = 1;
        this.year = year;
        this.month = month;
        this.day = day;
        this.binding = legalBindingBase;
        this.fragment = legalRepresentativeAuthenticationFragment;
    }

    public DateSetCallback(Ref.IntRef year, Ref.IntRef month, Ref.IntRef day, ChildRegistrationBinding childRegistrationBinding, StoreLegalRepresentativeAuthenticationFragment storeLegalRepresentativeAuthenticationFragment) {
        this.type = 0;
        this.year = year;
        this.month = month;
        this.day = day;
        this.binding = childRegistrationBinding;
        this.fragment = storeLegalRepresentativeAuthenticationFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        // Codes other than 0 fall to the pairing-screen branch.
        switch (this.type) {
            case 0:
                Ref.IntRef yearRef = this.year;
                Ref.IntRef monthRef = this.month;
                Ref.IntRef dayRef = this.day;
                ChildRegistrationBinding childRegistrationBinding = (ChildRegistrationBinding) this.binding;
                StoreLegalRepresentativeAuthenticationFragment storeLegalRepresentativeAuthenticationFragment = (StoreLegalRepresentativeAuthenticationFragment) this.fragment;
                int defaultCode = StoreLegalRepresentativeAuthenticationFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(yearRef, "$year");
                Intrinsics.checkNotNullParameter(monthRef, "$month");
                Intrinsics.checkNotNullParameter(dayRef, "$day");
                Intrinsics.checkNotNullParameter(childRegistrationBinding, "$binding");
                Intrinsics.checkNotNullParameter(storeLegalRepresentativeAuthenticationFragment, "this$0");
                // The picker's month is 0-based, so 1 is added only for display; for selectedMonth
                // 8 and selectedDay 3 the text ends in .09.03.
                String format = String.format("%d.%02d.%02d", Arrays.copyOf(new Object[]{Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth + 1), Integer.valueOf(selectedDay)}, 3));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                yearRef.element = selectedYear;
                // The cell keeps the unadjusted 0-based month so it can be passed straight back to
                // DatePickerDialog without subtracting 1.
                monthRef.element = selectedMonth;
                dayRef.element = selectedDay;
                childRegistrationBinding.birthdayLabel.setText(format);
                RepresentativeAuthFragment viewModel = storeLegalRepresentativeAuthenticationFragment.getViewModel();
                ObservableField<Boolean> confirmEnabled;
                // The view model or its field may be null; the date is still stored and shown, and
                // only the confirm flag is skipped.
                if (!(viewModel == null || (confirmEnabled = viewModel.getConfirmEnabled()) == null)) {
                    confirmEnabled.set(Boolean.TRUE);
                    return;
                }
                return;
            default:
                Ref.IntRef legalYearRef = this.year;
                Ref.IntRef legalMonthRef = this.month;
                Ref.IntRef legalDayRef = this.day;
                LegalBindingBase legalBindingBase = (LegalBindingBase) this.binding;
                LegalRepresentativeAuthenticationFragment legalRepresentativeAuthenticationFragment = (LegalRepresentativeAuthenticationFragment) this.fragment;
                int defaultValue = LegalRepresentativeAuthenticationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(legalYearRef, "$year");
                Intrinsics.checkNotNullParameter(legalMonthRef, "$month");
                Intrinsics.checkNotNullParameter(legalDayRef, "$day");
                Intrinsics.checkNotNullParameter(legalBindingBase, "$binding");
                Intrinsics.checkNotNullParameter(legalRepresentativeAuthenticationFragment, "this$0");
                // Same format as the store branch, with the month shifted from 0-based to 1-based
                // for display only.
                String legalFormat = String.format("%d.%02d.%02d", Arrays.copyOf(new Object[]{Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth + 1), Integer.valueOf(selectedDay)}, 3));
                Intrinsics.checkNotNullExpressionValue(legalFormat, "format(format, *args)");
                legalYearRef.element = selectedYear;
                legalMonthRef.element = selectedMonth;
                legalDayRef.element = selectedDay;
                // In this branch the formatted date goes into the binding's nameText view.
                legalBindingBase.nameText.setText(legalFormat);
                AgreementsViewModel agreementsViewModel = legalRepresentativeAuthenticationFragment.getViewModel();
                ObservableField<Boolean> optionalAgreed;
                // Sets isOptionalAgreed to TRUE whenever a date is chosen, provided the view model
                // and the field exist; otherwise only the date text and the cells change.
                if (!(agreementsViewModel == null || (optionalAgreed = agreementsViewModel.isOptionalAgreed) == null)) {
                    optionalAgreed.set(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
