/*
 * Wraps a focus node and a shared holder as a deferred no-argument callback, so
 * PlaybackStateCompat can run property collection under ReadObserver.valueOf and read
 * holder.element afterwards; invoke returns EmptyResult.valueOf once the holder is filled.
 */
package androidx.compose.ui.focus;

import common.EmptyResult;
import common.FocusPropertySet;
import common.LambdaBase;
import common.NoArgFunction;
import common.Refs;

// Stores the node's collected focus properties in the shared holder.
final class FocusTargetModifierNode$valueOf extends LambdaBase implements NoArgFunction {
    final Refs.Holder<FocusPropertySet> $focusProperties;
    final FocusTargetModifierNode this$0;

    @Override
    public Object invoke() {
        invoke_5();
        return EmptyResult.valueOf;
    }

    public final void invoke_5() {
        $focusProperties.element = this$0.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    }

    FocusTargetModifierNode$valueOf(Refs.Holder<FocusPropertySet> holder, FocusTargetModifierNode node) {
        super(0);
        this.$focusProperties = holder;
        this.this$0 = node;
    }
}
