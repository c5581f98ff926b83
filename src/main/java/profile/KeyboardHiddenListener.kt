package profile

import app.databinding.FormBaseBinding

/**
 * The keyboard went away: the form loses the padding KeyboardShownListener gave it.
 */
class KeyboardHiddenListener(val binding: FormBaseBinding) : () -> Unit {
    override fun invoke() {
        binding.root.setPadding(0, 0, 0, 0)
    }
}
