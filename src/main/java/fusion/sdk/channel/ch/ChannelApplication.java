package fusion.sdk.channel.ch;

import com.quicksdk.QuickSdkApplication;

/**
 * The channel's base Application. Subclasses forward their callbacks to FusionCommonSdk themselves.
 */
public class ChannelApplication extends QuickSdkApplication {
}
