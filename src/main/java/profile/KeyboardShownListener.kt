package profile

import app.databinding.FormBaseBinding

/**
 * The keyboard came up: the form is padded by its height so the lower fields stay reachable.
 */
class KeyboardShownListener(val binding: FormBaseBinding) : (Int) -> Unit {
    override fun invoke(height: Int) {
        binding.root.setPadding(0, 0, 0, height)
    }
}
