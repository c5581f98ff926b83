/*
 * RxJava consumer shared by two response callbacks, chosen by the type code given at construction.
 * Type 0 treats the response only as a completion signal and posts event 1003 to the held view
 * model; any other type unwraps an agreements response and hands its list to the agreement list
 * view model.
 */
package app.ui.listeners;

import io.pelveren.android.core.net.Data;
import io.pelveren.android.core.net.response.AgreementsResponse;

import app.store.RequestViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementsResponseHandler implements Consumer<Object> {
    public final int type;
    public final RepresentativeAuthFragment viewModel;

    public AgreementsResponseHandler(RepresentativeAuthFragment viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 is matched explicitly; every other code falls to the agreements path.
        switch (this.type) {
            case 0:
                RequestViewModel requestViewModel = this.viewModel;
                Data data = (Data) obj;
                Intrinsics.checkNotNullParameter(requestViewModel, "this$0");
                requestViewModel.postIntEvent(1003);
                return;
            default:
                RepresentativeAuthFragment representativeAuthFragment = this.viewModel;
                Data agreementsData = (Data) obj;
                Intrinsics.checkNotNullParameter(representativeAuthFragment, "this$0");
                AgreementListViewModel agreementViewModel = representativeAuthFragment.getAgreementViewModel();
                AgreementsResponse agreementsResponse = (AgreementsResponse) agreementsData.getData();
                // A Data whose payload is null passes null as the list instead of throwing.
                agreementViewModel.setAgreements(agreementsResponse == null ? null : agreementsResponse.getList(), false);
                return;
        }
    }
}
