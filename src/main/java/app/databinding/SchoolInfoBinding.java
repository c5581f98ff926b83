/*
 * Abstract binding for a school info layout that keeps the notification list and the school title,
 * and exposes a bindable SchoolNewsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.school.SchoolNewsViewModel;

public abstract class SchoolInfoBinding extends ViewDataBinding {
  public final RecyclerView notiList;

  public final TextView schoolTitle;

  @Bindable
  public SchoolNewsViewModel viewModel;

  /**
   * The ConstraintLayout and two TextViews are accepted only to keep the argument order and are
   * discarded.
   */
  public SchoolInfoBinding(
      Object component,
      View root,
      int variable,
      ConstraintLayout ignored,
      RecyclerView notiList,
      TextView ignored2,
      TextView schoolTitle,
      TextView ignored3
  ) {
    super(component, root, variable);
    this.notiList = notiList;
    this.schoolTitle = schoolTitle;
  }
}
