/*
 * Click listener for the checkbox row of three distinct agreement adapters, dispatched by a type
 * code each constructor fixes: 0 for the adapter in this package, 1 for AgreementListAdapter, 2
 * for the login AgreementAdapter. The adapter and view holder are stored as Object and cast back
 * in onClick according to that code, so the type and the stored objects must always come from the
 * same constructor. Each path asks its adapter for the agreement callback and passes it the row
 * position captured at construction.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.agreement.AgreementListAdapter;

import login.AgreementAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CheckToggleClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Holds one of the three adapter types; which one is recorded only by type.
     */
    public final Object adapter;
    /**
     * Position captured when the listener was built; it is not re-read from the view holder on
     * click.
     */
    public final int position;
    public final Object viewHolder;

    public CheckToggleClickListener(AgreementListAdapter agreementListAdapter, int position, AgreementListAdapter.AgreementViewHolder agreementViewHolder) {
        this.type = 1;
        this.adapter = agreementListAdapter;
        this.position = position;
        this.viewHolder = agreementViewHolder;
    }

    public CheckToggleClickListener(AgreementAdapter agreementAdapter, int position, AgreementAdapter.AgreementViewHolder agreementViewHolder) {
        this.type = 2;
        this.adapter = agreementAdapter;
        this.position = position;
        this.viewHolder = agreementViewHolder;
    }

    /**
     * Type 0: app.ui.listeners.AgreementAdapter.
     */
    public CheckToggleClickListener(app.ui.listeners.AgreementAdapter legalAgreementAdapter, int position, app.ui.listeners.AgreementAdapter.AgreementViewHolder agreementViewHolder) {
        this.type = 0;
        this.adapter = legalAgreementAdapter;
        this.position = position;
        this.viewHolder = agreementViewHolder;
    }

    // Reports the agreement at the stored position with the opposite of its current check state
    @Override
    public final void onClick(View view) {
        // Codes other than 0 and 1, in practice 2, land in the default branch with the login
        // adapter casts.
        switch (this.type) {
            case 0: {
                app.ui.listeners.AgreementAdapter legalAgreementAdapter = (app.ui.listeners.AgreementAdapter) this.adapter;
                int position = this.position;
                app.ui.listeners.AgreementAdapter.AgreementViewHolder agreementViewHolder = (app.ui.listeners.AgreementAdapter.AgreementViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(legalAgreementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(agreementViewHolder, "this$1");
                AgreementActions agreementActions = legalAgreementAdapter.getActions();
                // The adapter may have no callback set; the click is then ignored and this code
                // does not touch the checkbox.
                if (agreementActions != null) {
                    agreementActions.setAgreementChecked(position, !agreementViewHolder.binding.checkBox.isChecked());
                }
                return;
            }
            case 1: {
                AgreementListAdapter agreementListAdapter = (AgreementListAdapter) this.adapter;
                int position = this.position;
                AgreementListAdapter.AgreementViewHolder agreementViewHolder = (AgreementListAdapter.AgreementViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(agreementListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(agreementViewHolder, "this$1");
                AgreementActions agreementActions = agreementListAdapter.getClickHandler();
                if (agreementActions != null) {
                    // The checkbox is read from the view holder at click time, so the requested
                    // state is the inverse of what the row currently shows.
                    agreementActions.setAgreementChecked(position, !agreementViewHolder.getBinding().agreeCheckBox.isChecked());
                }
                return;
            }
            default: {
                AgreementAdapter agreementAdapter = (AgreementAdapter) this.adapter;
                int position = this.position;
                AgreementAdapter.AgreementViewHolder agreementViewHolder = (AgreementAdapter.AgreementViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(agreementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(agreementViewHolder, "this$1");
                AgreementActions agreementActions = agreementAdapter.getListener();
                if (agreementActions != null) {
                    agreementActions.setAgreementChecked(position, !agreementViewHolder.getBinding().checkBox.isChecked());
                }
                return;
            }
        }
    }
}
