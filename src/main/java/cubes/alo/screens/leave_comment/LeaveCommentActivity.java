/*
 * Collects a name, a comment and, when the caller asks for it, an email, then hands them to a
 * send-comment use case bound to one news item and one comment id. The launcher helper writes the
 * three extras that onCreate reads back. The activity registers as the use case's listener, so the
 * success or failure callback hides the progress bar and re-enables the send button.
 */
package cubes.alo.screens.leave_comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;

import cubes.alo.common.tools.Tools;
import cubes.alo.databinding.LayoutLeaveCommentBinding;
import cubes.alo.domain.comments.send.SendCommentUseCase;
import cubes.alo.screens.common.BaseActivity;

public class LeaveCommentActivity extends BaseActivity implements SendCommentUseCase.Listener {

    private LayoutLeaveCommentBinding mBinding;
    private SendCommentUseCase mSendCommentUseCase;
    private boolean mEmailRequired;

    /**
     * Extra keys here must match the ones read in onCreate; a missing id is read back as 0 and a
     * missing flag as false.
     */
    public static void start(Context context, int newsId, int commentId, boolean requireEmail) {
        Intent intent = new Intent(context, LeaveCommentActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("commentsEmailRequired", requireEmail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutLeaveCommentBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        int newsId = getIntent().getIntExtra("newsId", 0);
        int commentId = getIntent().getIntExtra("commentId", 0);
        mEmailRequired = getIntent().getBooleanExtra("commentsEmailRequired", false);
        // A hidden email field is still read and passed to the use case, so its current text is
        // sent even when email is not required.
        mBinding.email.setVisibility(mEmailRequired ? View.VISIBLE : View.GONE);

        mSendCommentUseCase = getCompositionRoot().getSendCommentUseCase(newsId, commentId);

        mBinding.backIcon.setOnClickListener(view -> finish());

        mBinding.leaveComment.setOnClickListener(view -> checkInputsAndSend());

        // Paired with the unregister in onDestroy so the use case stops calling back into a
        // destroyed activity.
        mSendCommentUseCase.registerListener(this);
    }

    @Override
    protected void onDestroy() {
        mSendCommentUseCase.unregisterListener(this);
        super.onDestroy();
    }

    private void checkInputsAndSend() {
        String name = mBinding.name.getText().toString();
        String comment = mBinding.comment.getText().toString().trim();
        String email = mBinding.email.getText().toString();

        // Only the comment is trimmed before this check, and the email format is tested only when
        // the field is required.
        if (name.isEmpty() || comment.isEmpty()) {
            Tools.showMessage(this, "Popunite sva polja.");
        } else if (mEmailRequired && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Tools.showMessage(this, "Email nije ispravnog formata.");
        } else {
            // The button stays disabled until a callback arrives, so repeated taps cannot start a
            // second send.
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mBinding.leaveComment.setEnabled(false);
            mSendCommentUseCase.sendCommentAndNotify(name, email, comment);
        }
    }

    @Override
    public void onSendCommentSuccess() {
        Tools.showMessage(this, "Komenatar je uspešno poslat!");
        mBinding.progressBar.setVisibility(View.INVISIBLE);
        mBinding.leaveComment.setEnabled(true);
        mBinding.name.setText("");
        mBinding.comment.setText("");
        mBinding.email.setText("");
    }

    @Override
    public void onSendCommentFailed(String message) {
        // An empty message from the use case is replaced with a generic retry message, so the
        // notice is never blank.
        if (message.isEmpty()) {
            message = "Došlo je do greške prilikom slanja komentara, pokušajte ponovo.";
        }
        Tools.showMessage(this, message);
        mBinding.progressBar.setVisibility(View.INVISIBLE);
        mBinding.leaveComment.setEnabled(true);
    }
}
