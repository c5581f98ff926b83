/*
 * Abstract binding for an event detail layout that accepts six view arguments but stores none of
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EventDetailBinding extends ViewDataBinding {
  public EventDetailBinding(
      Object component,
      View root,
      int variable,
      TextView ignored,
      TextView description,
      View ignored2,
      TextView ignored3,
      TextView ignored4,
      TextView ignored5
  ) {
    super(component, root, variable);
  }
}
