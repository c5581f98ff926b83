/*
 * Opens a date picker for one of two legal-representative authentication screens, selected by a
 * type code each constructor sets: 0 for the store screen with a ChildRegistrationBinding, 1 for
 * the pairing screen with a LegalBindingBase. The year, month and day holders are mutable
 * Ref.IntRef cells shared with the DateSetCallback it creates. The dialog opens at the current
 * values and the callback writes the chosen date back into the same cells. As a result each
 * reopening starts from the last picked date.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ChildRegistrationBinding;
import app.databinding.LegalBindingBase;

import io.pelveren.app.store.ui.home.store.legal.StoreLegalRepresentativeAuthenticationFragment;
import io.pelveren.app.store.ui.pairing.LegalRepresentativeAuthenticationFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int type;
    public final Object fragment;
    /**
     * Shared, mutable holders; the same instances are handed to DateSetCallback, which overwrites
     * them after a selection.
     */
    public final Ref.IntRef year;
    /**
     * Holds the month in the 0-based form DatePickerDialog uses, not the calendar month.
     */
    public final Ref.IntRef month;
    public final Ref.IntRef day;
    /**
     * Either binding type, matched to the fragment by type; the callback writes the formatted date
     * into it.
     */
    public final Object binding;

    public DatePickerClickListener(LegalRepresentativeAuthenticationFragment legalRepresentativeAuthenticationFragment, Ref.IntRef year, Ref.IntRef month, Ref.IntRef day, LegalBindingBase legalBindingBase) {
        this.type = 1;
        this.fragment = legalRepresentativeAuthenticationFragment;
        this.year = year;
        this.month = month;
        this.day = day;
        this.binding = legalBindingBase;
    }

    public DatePickerClickListener(StoreLegalRepresentativeAuthenticationFragment storeLegalRepresentativeAuthenticationFragment, Ref.IntRef year, Ref.IntRef month, Ref.IntRef day, ChildRegistrationBinding childRegistrationBinding) {
        this.type = 0;
        this.fragment = storeLegalRepresentativeAuthenticationFragment;
        this.year = year;
        this.month = month;
        this.day = day;
        this.binding = childRegistrationBinding;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 0 takes the pairing-screen path.
        switch (this.type) {
            case 0:
                StoreLegalRepresentativeAuthenticationFragment storeLegalRepresentativeAuthenticationFragment = (StoreLegalRepresentativeAuthenticationFragment) this.fragment;
                Ref.IntRef yearRef = this.year;
                Ref.IntRef monthRef = this.month;
                Ref.IntRef dayRef = this.day;
                ChildRegistrationBinding childRegistrationBinding = (ChildRegistrationBinding) this.binding;
                int defaultCode = StoreLegalRepresentativeAuthenticationFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(storeLegalRepresentativeAuthenticationFragment, "this$0");
                Intrinsics.checkNotNullParameter(yearRef, "$year");
                Intrinsics.checkNotNullParameter(monthRef, "$month");
                Intrinsics.checkNotNullParameter(dayRef, "$day");
                Intrinsics.checkNotNullParameter(childRegistrationBinding, "$binding");
                FragmentActivity activity = storeLegalRepresentativeAuthenticationFragment.getActivity();
                // getActivity returns null when the fragment is not attached, in which case the
                // click opens nothing.
                if (activity != null) {
                    // Initial year, month and day come straight from the shared cells, so a month
                    // cell of 0 opens on January.
                    new DatePickerDialog(activity, new DateSetCallback(yearRef, monthRef, dayRef, childRegistrationBinding, storeLegalRepresentativeAuthenticationFragment), yearRef.element, monthRef.element, dayRef.element).show();
                    return;
                }
                return;
            default:
                LegalRepresentativeAuthenticationFragment legalRepresentativeAuthenticationFragment = (LegalRepresentativeAuthenticationFragment) this.fragment;
                Ref.IntRef legalYearRef = this.year;
                Ref.IntRef legalMonthRef = this.month;
                Ref.IntRef legalDayRef = this.day;
                LegalBindingBase legalBindingBase = (LegalBindingBase) this.binding;
                int defaultValue = LegalRepresentativeAuthenticationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(legalRepresentativeAuthenticationFragment, "this$0");
                Intrinsics.checkNotNullParameter(legalYearRef, "$year");
                Intrinsics.checkNotNullParameter(legalMonthRef, "$month");
                Intrinsics.checkNotNullParameter(legalDayRef, "$day");
                Intrinsics.checkNotNullParameter(legalBindingBase, "$binding");
                FragmentActivity legalActivity = legalRepresentativeAuthenticationFragment.getActivity();
                // Same guard as the store branch: no attached activity means no dialog.
                if (legalActivity != null) {
                    new DatePickerDialog(legalActivity, new DateSetCallback(legalYearRef, legalMonthRef, legalDayRef, legalBindingBase, legalRepresentativeAuthenticationFragment), legalYearRef.element, legalMonthRef.element, legalDayRef.element).show();
                    return;
                }
                return;
        }
    }
}
