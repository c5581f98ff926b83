package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The view_legal_guardian_indicator include as the legal-guardian screens see it: the step they
 * are on is the indicator's position.
 */
public abstract class LegalGuardianIndicatorBinding extends TitleValueBinding {

    public LegalGuardianIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView,
            TextView imageView, TextView descriptionView, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount, firstTextView, imageView, descriptionView, secondTextView, thirdTextView);
    }

    public void setStep(int step) {
        setPosition(step);
    }

    public void setCurrentStep(int step) {
        setPosition(step);
    }
}
