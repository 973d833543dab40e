/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.conversation.messgelist.provider;

/** How the conversation screen frames a provider's messages. */
public class MessageItemProviderConfig {
    /** Read receipts: the stand-in keeps none. */
    public boolean showReadState = true;
    /** Portraits and the sender's name beside the content. */
    public boolean showPortrait = true;
    /** Content centred instead of on the sender's side. */
    public boolean centerInHorizontal = false;
}
