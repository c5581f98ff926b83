/*
 * A RequestViewModel holding a plain AgreementListViewModel, agreeAll and confirmEnabled flags
 * that start false, and two actions posting int events 1001 and 1002.
 */
package app.ui.listeners

import androidx.databinding.ObservableField
import app.store.RequestViewModel

class RepresentativeAuthFragment : RequestViewModel() {
    val agreementViewModel = AgreementListViewModel()

    @JvmField
    val agreeAll = ObservableField<Boolean>(false)
    val confirmEnabled = ObservableField<Boolean>(false)

    val requestCode1001Action: () -> Unit = { postIntEvent(1001) }
    val requestCode1002Action: () -> Unit = { postIntEvent(1002) }
}
