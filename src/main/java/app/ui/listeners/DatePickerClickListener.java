package app.ui.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ChildRegistrationBinding;
import app.databinding.LegalBindingBase;

import io.pelveren.app.store.ui.home.store.legal.StoreLegalRepresentativeAuthenticationFragment;
import io.pelveren.app.store.ui.pairing.LegalRepresentativeAuthenticationFragment;

import kotlin.support.j_2;
import kotlin.support.o_2;

/**
 * Opens a date picker for two flows: type 0 is the store flow and type 1 the legal flow. The same
 * year, month and day holders go to DateSetCallback. It writes the pick back into them, so each
 * dialog starts on the previous choice.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int type;
    public final Object fragment;
    public final o_2 year;
    public final o_2 month;
    public final o_2 day;
    public final Object binding;

    public DatePickerClickListener(LegalRepresentativeAuthenticationFragment legalRepresentativeAuthenticationFragment, o_2 year, o_2 month, o_2 day, LegalBindingBase legalBindingBase) {
        this.type = 1;
        this.fragment = legalRepresentativeAuthenticationFragment;
        this.year = year;
        this.month = month;
        this.day = day;
        this.binding = legalBindingBase;
    }

    public DatePickerClickListener(StoreLegalRepresentativeAuthenticationFragment storeLegalRepresentativeAuthenticationFragment, o_2 year, o_2 month, o_2 day, ChildRegistrationBinding childRegistrationBinding) {
        this.type = 0;
        this.fragment = storeLegalRepresentativeAuthenticationFragment;
        this.year = year;
        this.month = month;
        this.day = day;
        this.binding = childRegistrationBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StoreLegalRepresentativeAuthenticationFragment storeLegalRepresentativeAuthenticationFragment = (StoreLegalRepresentativeAuthenticationFragment) this.fragment;
                o_2 yearRef = this.year;
                o_2 monthRef = this.month;
                o_2 dayRef = this.day;
                ChildRegistrationBinding childRegistrationBinding = (ChildRegistrationBinding) this.binding;
                int defaultCode = StoreLegalRepresentativeAuthenticationFragment.DEFAULT_CODE;
                j_2.e(storeLegalRepresentativeAuthenticationFragment, "this$0");
                j_2.e(yearRef, "$year");
                j_2.e(monthRef, "$month");
                j_2.e(dayRef, "$day");
                j_2.e(childRegistrationBinding, "$binding");
                // When h() returns null, no dialog is created and the click does nothing.
                FragmentActivity activity = storeLegalRepresentativeAuthenticationFragment.h();
                if (activity != null) {
                    // The holders supply the initial year, zero-based month and day. They must
                    // hold usable values before the first click.
                    new DatePickerDialog(activity, new DateSetCallback(yearRef, monthRef, dayRef, childRegistrationBinding, storeLegalRepresentativeAuthenticationFragment), yearRef.o, monthRef.o, dayRef.o).show();
                    return;
                }
                return;
            // Reached for type 1, the legal flow.
            default:
                LegalRepresentativeAuthenticationFragment legalRepresentativeAuthenticationFragment = (LegalRepresentativeAuthenticationFragment) this.fragment;
                o_2 legalYearRef = this.year;
                o_2 legalMonthRef = this.month;
                o_2 legalDayRef = this.day;
                LegalBindingBase legalBindingBase = (LegalBindingBase) this.binding;
                int defaultValue = LegalRepresentativeAuthenticationFragment.DEFAULT_VALUE;
                j_2.e(legalRepresentativeAuthenticationFragment, "this$0");
                j_2.e(legalYearRef, "$year");
                j_2.e(legalMonthRef, "$month");
                j_2.e(legalDayRef, "$day");
                j_2.e(legalBindingBase, "$binding");
                FragmentActivity legalActivity = legalRepresentativeAuthenticationFragment.h();
                if (legalActivity != null) {
                    // A new callback is built on each click, holding the same shared holders and
                    // binding.
                    new DatePickerDialog(legalActivity, new DateSetCallback(legalYearRef, legalMonthRef, legalDayRef, legalBindingBase, legalRepresentativeAuthenticationFragment), legalYearRef.o, legalMonthRef.o, legalDayRef.o).show();
                    return;
                }
                return;
        }
    }
}
