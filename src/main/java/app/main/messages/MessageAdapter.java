/*
 * Binds HomeViewModel.messages to a RecyclerView of message cards, each with share and copy
 * buttons. The font size is read once from FontSizePrefs when the adapter is built and applied to
 * every bound row, so a later size change needs a new adapter. The item count follows the shared
 * list directly, so whoever changes that list must call a notify method. Both buttons reach the
 * list through the HomeFragment held by the HomeMessageActions passed in, and they append the
 * store address to the text.
 */
package app.main.messages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.main.fragments.home.HomeMessageActions;
import app.main.fragments.home.HomeViewModel;

import com.google.android.material.button.MaterialButton;

import malayalam.kerala.likhil.chalikal.R;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    /**
     * Shared with the fragment and the loader; its messages list is the adapter's data and is read
     * live, not copied.
     */
    public HomeViewModel viewModel;
    public MessageActions actions;
    public int fontSize;

    public MessageAdapter(HomeViewModel viewModel, Context c, MessageActions actions) {
        this.viewModel = viewModel;
        this.actions = actions;
        fontSize = FontSizePrefs.getFontSize(c);
    }

    @Override
    public int getItemCount() {
        return viewModel.messages.size();
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {

        // Each stored two-character backslash-n sequence becomes a real line break for display.
        String message = viewModel.messages.get(position).text.replace("\\n", "\n");

        // The size is set on every bind, so new and recycled rows alike use the adapter's size.
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        holder.text.setText(message);

    }

    @Override
    public void onViewRecycled(MessageAdapter.MessageViewHolder holder) {

    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item, parent, false);
        return new MessageViewHolder(view);
    }

    /**
     * The view holder casts this to HomeMessageActions, so any other implementation makes both
     * buttons throw ClassCastException.
     */
    public interface MessageActions {

    }


    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public MaterialButton shareButton;
        public MaterialButton copyButton;

        public MessageViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.msg_text);
            shareButton = itemView.findViewById(R.id.share_button);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeMessageActions homeActions = (HomeMessageActions) getAdapter().actions;
                    // Gives the row's index at click time rather than the index it was bound with.
                    int position = getAdapterPosition();
                    Context context = homeActions.fragment.requireActivity();
                    // Shares the stored text without the newline conversion that onBindViewHolder
                    // applies.
                    String message = homeActions.fragment.viewModel.messages.get(position).text;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT,
                            message + "\nhttps://play.google.com/store/apps/details?id=org.example.messages");
                    context.startActivity(intent);
                }
            });

            copyButton = itemView.findViewById(R.id.copy_to_clip);
            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeMessageActions homeActions = (HomeMessageActions) getAdapter().actions;
                    int position = getAdapterPosition();
                    Context context = homeActions.fragment.requireActivity();
                    String message = homeActions.fragment.viewModel.messages.get(position).text;
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("chali",
                                    message + "\nhttps://play.google.com/store/apps/details?id=org.example.messages"));
                    Toast.makeText(homeActions.fragment.getContext(), "Copied", Toast.LENGTH_SHORT).show();
                }
            });


        }

        /**
         * Gives the anonymous listeners the enclosing adapter so they can read its actions field.
         */
        private MessageAdapter getAdapter() {
            return MessageAdapter.this;
        }

    }
}
