/*
 * Exposes the views of a received card and of an introduction under their layout-id names by
 * aliasing the slot-named fields of the generated binding it extends. Construction runs that
 * binding on the given root, then copies each slot into its alias.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The binding of event_receiver_fragment under the names the event screen uses: the generated
 * binding (SuggestionCardBindingImpl, built on the root the screen inflates) keeps its views in
 * fields named by slot; here each is also held under the name of its id in the layout.
 */
public class EventReceiverFragmentBinding extends SuggestionCardBindingImpl {
    // A received card: the sender, their job title and their message.
    public final LinearLayout laCard;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvJobTitle;
    public final TextView tvMessage;
    // An introduction: who introduces (sender) whom (receiver).
    public final LinearLayout laSuggestion;
    public final ImageView ivSenderAvatar;
    public final TextView tvSenderName;
    public final TextView tvSenderJobTitle;
    public final TextView tvIntroduceMessage;
    public final ImageView ivReceiverAvatar;
    public final TextView tvReceiverName;
    public final TextView tvReceiverJobTitle;

    public EventReceiverFragmentBinding(View root) {
        // The aliases below read the inherited slot fields, so they are non-null only if this
        // super call has filled them; the null binding component is passed on as is.
        super(null, root);
        laCard = laRow1;
        ivAvatar = ivIcon1;
        tvName = tvValue4;
        tvJobTitle = tvValue2;
        tvMessage = tvValue3;
        laSuggestion = laRow2;
        ivSenderAvatar = ivIcon5;
        tvSenderName = tvValue8;
        tvSenderJobTitle = tvValue7;
        tvIntroduceMessage = tvValue1;
        ivReceiverAvatar = ivIcon4;
        tvReceiverName = tvValue6;
        tvReceiverJobTitle = tvValue5;
    }
}
