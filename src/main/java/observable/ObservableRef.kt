package observable

import androidx.databinding.ObservableField

/**
 * Holds a screen state in an ObservableField that a binding reads.
 */
class ObservableRef<T> {
    @JvmField
    val observable = ObservableField<T>()
}
