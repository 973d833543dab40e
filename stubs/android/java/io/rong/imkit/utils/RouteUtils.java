/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.EnumMap;
import java.util.Map;

public class RouteUtils {
    /** Extras of the conversation activity: the ConversationIdentifier, and its type name and target id. */
    public static final String CONVERSATION_IDENTIFIER = "ConversationIdentifier";
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";

    public enum RongActivityType {
        ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    /** The activity opened instead of the kit's own (RongConversationActivity). */
    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        routeToConversationActivity(context, new ConversationIdentifier(type, targetId));
    }

    public static void routeToConversationActivity(Context context, ConversationIdentifier identifier) {
        Class<? extends Activity> activity = activities.get(RongActivityType.ConversationActivity);
        Intent intent = new Intent(context, activity != null ? activity : RongConversationActivity.class);
        intent.putExtra(CONVERSATION_IDENTIFIER, identifier);
        intent.putExtra(CONVERSATION_TYPE, identifier.getType().name());
        intent.putExtra(TARGET_ID, identifier.getTargetId());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
