// Stand-in for androidx.databinding:viewbinding, which the registry here does not serve: the
// interface that the checked-in view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
