/*
 * Base for a legal-agreement screen binding. It holds a bindable AgreementObservable, which
 * subclasses receive through setAgreement, and it exposes the check box, content layout, title and
 * NetedWebView as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.android.core.model.agreements.AgreementObservable;
import io.pelveren.app.store.ui.legal.NetedWebView;

public abstract class AbstractLegalBinding extends ViewDataBinding {

  public static final int DEFAULT_VISIBILITY = 0;

  @Bindable
  public AgreementObservable agreement;

  public final CheckBox agreeCheckBox;

  public final ConstraintLayout contentLayout;

  public final TextView titleView;

  public final NetedWebView webView;

  /**
   * The views passed as line1, line2 and guardianId become contentLayout, titleView and webView.
   * The views passed as confirmButton and headerLayout are not stored.
   */
  public AbstractLegalBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckBox, ConstraintLayout confirmButton, View headerLayout, ConstraintLayout line1, TextView line2, NetedWebView guardianId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.contentLayout = line1;
    this.titleView = line2;
    this.webView = guardianId;
  }

  public abstract void setAgreement(AgreementObservable agreement);
}
