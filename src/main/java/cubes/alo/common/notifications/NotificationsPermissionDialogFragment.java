/*
 * Shows a dialog styled with R.style.DialogStyle and laid out edge to edge, whose single OK button
 * dismisses it and then calls the Listener. The listener is held in a plain field set through
 * setListener. It must therefore be set before the user can tap OK, and it is not kept if the
 * system recreates the fragment.
 */
package cubes.alo.common.notifications;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;

import cubes.alo.R;
import cubes.alo.databinding.DialogNotificationsPermissionBinding;

public class NotificationsPermissionDialogFragment extends DialogFragment {

    public static final String TAG = "Tag_N";
    private DialogNotificationsPermissionBinding mBinding;
    private Listener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here in onCreate, before the dialog is created, for it to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogNotificationsPermissionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // dismiss() runs before the callback, so the listener sees the dialog already on its way
        // out.
        mBinding.buttonOk.setOnClickListener(v -> {
            dismiss();
            mListener.onOkClick();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Lets the dialog window draw behind the system bars, so the layout must handle
                // insets itself.
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onOkClick();
    }
}
