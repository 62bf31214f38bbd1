/*
 * Tracks a focus node's status and reacts when it changes. ParcelableVolumeInfo re-collects focus
 * properties for an active node and calls FocusInvalidator when that collection changed the
 * status. MediaMetadataCompat settles the status by notifying ancestor event nodes or calling the
 * owner. Both ancestor walks climb host by host, read each host's chain from its tail, and skip
 * hosts whose aggregate flags miss the mask.
 */
package androidx.compose.ui.focus;

import common.Checks;
import common.ClientError;
import common.FocusEventNode;
import common.FocusInvalidator;
import common.FocusPropertyModifier;
import common.FocusPropertySet;
import common.FocusPropertySetImpl;
import common.FocusStateSource;
import common.FocusStatus;
import common.FocusStatusInfo;
import common.HostNode;
import common.JsonArrayRequest;
import common.LocalKey;
import common.NdkPlugin;
import common.NetworkImageView;
import common.NoArgFunction;
import common.NodeChain;
import common.NodeElement;
import common.NodeFlags;
import common.NodeHolder;
import common.NodeLookup;
import common.ReadObserver;
import common.Refs;

public final class FocusTargetModifierNode extends ClientError.Node implements NdkPlugin, FocusStateSource {
    /**
     * Starts Inactive and changes through create, or in MediaMetadataCompat when ActiveParent is
     * reset to Inactive.
     */
    private FocusStatus values = FocusStatus.Inactive;

    public final FocusStatusInfo RatingCompat() {
        return (FocusStatusInfo) values;
    }

    public final FocusStatus MediaSessionCompatQueueItem() {
        return values;
    }

    /**
     * Sets the status directly, without notifying event nodes or the invalidator.
     */
    public final void create(FocusStatus state) {
        Checks.create(state, "");
        this.values = state;
    }

    public final NetworkImageView MediaSessionCompatToken() {
        return (NetworkImageView) values((LocalKey) JsonArrayRequest.valueOf());
    }

    @Override
    public void ParcelableVolumeInfo() {
        // The status is captured before PlaybackStateCompat runs, so a change made during property
        // collection can be detected and reported.
        FocusStatusInfo previous = RatingCompat();
        PlaybackStateCompat();
        if (!Checks.values(previous, RatingCompat())) {
            FocusInvalidator.values(this);
        }
    }

    @Override
    public void MediaMetadataCompat() {
        FocusStatusInfo current = RatingCompat();
        // Active or Captured makes the owner's read() result receive invoke(true). ActiveParent
        // notifies event nodes while the status is still ActiveParent, then drops to Inactive.
        // Inactive only notifies, and any other status does nothing.
        if (current == FocusStatus.Active || current == FocusStatus.Captured) {
            NodeLookup.invoke((NodeHolder) this).read().invoke(true);
        } else if (current == FocusStatus.ActiveParent) {
            createFullyDrawnExecutor();
            values = FocusStatus.Inactive;
        } else if (current == FocusStatus.Inactive) {
            createFullyDrawnExecutor();
        }
    }

    // Walks the ancestors and lets each property modifier fill in the focus properties.
    public final FocusPropertySet MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        FocusPropertySetImpl properties = new FocusPropertySetImpl();
        NodeHolder holder = (NodeHolder) this;
        // 2048 selects nodes that must be FocusPropertyModifier, and the first node with the 1024
        // flag ends the walk, returning what was collected so far.
        int mask = NodeFlags.invoke(2048) | NodeFlags.invoke(1024);
        if (!holder.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // The walk starts from write() of this node, not from this node itself.
        ClientError.Node node = holder.getNode().write();
        HostNode host = NodeLookup.create(holder);
        while (host != null) {
            // A host whose aggregate flags miss the mask is passed over without visiting its
            // nodes.
            if ((host.getViewModelStore().values().getAggregateFlags() & mask) != 0) {
                for (; node != null; node = node.write()) {
                    if ((node.getTypeFlags() & mask) != 0) {
                        if ((NodeFlags.invoke(1024) & node.getTypeFlags()) != 0) {
                            return (FocusPropertySet) properties;
                        }
                        if (!(node instanceof FocusPropertyModifier)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        ((FocusPropertyModifier) node).create((FocusPropertySet) properties);
                    }
                }
            }
            // Moves to the next host through onActivityResult and resumes at its chain's tail. A
            // host without a chain leaves node null so it is skipped, and a null host ends the
            // loop.
            host = host.onActivityResult();
            if (host != null) {
                NodeChain chain = host.getViewModelStore();
                if (chain != null) {
                    node = chain.getTail();
                    continue;
                }
            }
            node = null;
        }
        return (FocusPropertySet) properties;
    }

    public final void PlaybackStateCompat() {
        FocusStatusInfo current = RatingCompat();
        // Only Active and Captured nodes collect properties, so every other status leaves this
        // method without effect.
        if (current == FocusStatus.Active || current == FocusStatus.Captured) {
            Refs.Holder<FocusPropertySet> holder = new Refs.Holder<>();
            // Collection runs through ReadObserver.valueOf with this node, and the callback stores
            // its result in holder.element.
            ReadObserver.valueOf((ClientError.Node) this,
                    (NoArgFunction) new FocusTargetModifierNode$valueOf(holder, this));
            FocusPropertySet properties;
            if (holder.element == null) {
                Checks.valueOf("");
                properties = null;
            } else {
                properties = (FocusPropertySet) holder.element;
            }
            // When the collected properties return false from invoke(), the owner's read() result
            // gets invoke(true), the same call MediaMetadataCompat makes for an active node.
            if (!properties.invoke()) {
                NodeLookup.invoke((NodeHolder) this).read().invoke(true);
            }
        } else if (current != FocusStatus.ActiveParent) {
            FocusStatus inactive = FocusStatus.Inactive;
        }
    }

    // Hands every matching ancestor event node to the owner.
    public final void createFullyDrawnExecutor() {
        NodeHolder holder = (NodeHolder) this;
        // 4096 selects event nodes. Unlike the property walk, nodes with the 1024 flag are skipped
        // rather than ending the walk, so it continues through every remaining host.
        int mask = NodeFlags.invoke(4096) | NodeFlags.invoke(1024);
        if (!holder.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        ClientError.Node node = holder.getNode().write();
        HostNode host = NodeLookup.create(holder);
        while (host != null) {
            if ((host.getViewModelStore().values().getAggregateFlags() & mask) != 0) {
                for (; node != null; node = node.write()) {
                    if ((node.getTypeFlags() & mask) != 0
                            && (NodeFlags.invoke(1024) & node.getTypeFlags()) == 0) {
                        if (!(node instanceof FocusEventNode)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        // Event nodes reach the owner's read().invokeSuspend in the order the walk
                        // meets them.
                        NodeLookup.invoke(holder).read().invokeSuspend((FocusEventNode) node);
                    }
                }
            }
            host = host.onActivityResult();
            if (host != null) {
                NodeChain chain = host.getViewModelStore();
                if (chain != null) {
                    node = chain.getTail();
                    continue;
                }
            }
            node = null;
        }
    }

    /**
     * Singleton element: invokeSuspend builds a fresh node, and invoke returns the given node
     * unchanged, so an existing node keeps its status.
     */
    public static final class FocusTargetModifierElement extends NodeElement {
        public static final FocusTargetModifierElement valueOf = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        @Override
        public ClientError.Node invoke(ClientError.Node node) {
            return (ClientError.Node) values((FocusTargetModifierNode) node);
        }

        @Override
        public ClientError.Node invokeSuspend() {
            return (ClientError.Node) values();
        }

        public FocusTargetModifierNode values() {
            return new FocusTargetModifierNode();
        }

        public FocusTargetModifierNode values(FocusTargetModifierNode node) {
            Checks.create(node, "");
            return node;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity equality plus a fixed hash code keep equals and hashCode consistent for the
            // single instance.
            return obj == this;
        }

        @Override
        public int hashCode() {
            return 1739042953;
        }
    }
}
