package com.jalvivio.client.android.app.orderahead.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import common.AppPreferences;
import common.Availability;
import common.BackgroundScheduler;
import common.BaseActivity;
import common.CartActivity;
import common.CipherState;
import common.CompletionAction;
import common.DisposableBag;
import common.DrawableTint;
import common.IntegrityCheck;
import common.ItemConsumer;
import common.ItemDetailsActivity;
import common.ItemMapper;
import common.ItemPredicate;
import common.ItemQuantityAdapter;
import common.ItemStream;
import common.MainThreadScheduler;
import common.MenuActivity;
import common.OptionCondition;
import common.OptionGroup;
import common.OptionItem;
import common.Product;
import common.ProductModifiers;
import common.R;
import common.RuntimeClassLoader;
import common.SheetDialog;
import common.SubscriptionHandle;

public class OdCrossSellPopupBottomSheet extends BaseActivity implements View.OnClickListener {

    /**
     * Behavior of the dialog's content parent. It is created only after setContentView, because
     * the parent exists from then on; read is called on it with 4 and valueOf with the peek value.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Host activity given to createCrossSellBottomSheet. It supplies resources and the dialog
     * context, and onClick chooses which onCrossSellClosed or onCrossSellOrdered to call by
     * testing its runtime type.
     */
    Activity activity;
    int w;
    int h;
    /**
     * Modifiers of the product. showOptionGroupItemFromOpenDiningAPI replaces this with the result
     * of preSelectQuantityEnabledSubModifiers, which mutates the same object and returns it.
     */
    ProductModifiers modifiers;
    Product product;
    /**
     * Adapter over optionList, built during sheet creation. functionality gives it the UI handler
     * and preSelectQuantityEnabledSubModifiers registers preselected conditions on it, so it has
     * to exist before functionality runs.
     */
    ItemQuantityAdapter addItemQuantityAdapter;
    /**
     * Dialog returned to the caller. Within this class it is dismissed only from the close icon in
     * onClick, since it is made non-cancelable.
     */
    private SheetDialog bottomSheetDialog = null;
    private RelativeLayout crossSellPopupRelativeLayout;
    private RelativeLayout crossSellPopupItemAddedLayout;
    private TextView crossSellPopupItemAddedTextView;
    private ImageView crossSellPopupItemAddedCloseImageView;
    private RelativeLayout crossSellMainLayout;
    private TextView crossSellPopupTitleTextView;
    private LinearLayout crossSellImageLinearLayout;
    private ImageView crossSellImageView;
    private RelativeLayout crossSellDetilsLayout;
    private TextView crossSellNameTextView;
    private TextView crossSellDescriptionTextView;
    private TextView crossSellPriceTextView;
    /**
     * Expandable list that holds the header view, the adapter's option groups and the footer view,
     * so the whole sheet scrolls as one list.
     */
    private ExpandableListView itemQuantityRecyclerView;
    private TextView crossSellInstructionNameTextView;
    private EditText crossSellInstructionNameEditText;
    private TextView crossSellInstructionTextView;
    private EditText crossSellInstructionEditText;
    private TextView crossSellOrderTextView;
    private LinearLayout specialInstruction_lay;
    /**
     * Working copy of the option groups. cloneOptionGroup copies it for each stream item,
     * updateAdapterUI replaces its contents with data, and isValidForMandatoryFields replaces them
     * with the current groups.
     */
    private List<OptionGroup> updatedOptionList;
    /**
     * Instruction length limit as passed in. A value of 0 stays 0 here even though the sheet shows
     * and applies 255, because only the method parameter is reassigned during creation.
     */
    long specialInsMaxLenght;
    boolean isCaloriesEnabled;
    boolean isHeaderEnabled;
    boolean isItemNameEnabled;
    boolean isSpecialInsEnabled;
    /**
     * Preferences holding the ScreenWidth and ScreenHeight values read when the sheet is built.
     */
    AppPreferences myPref;

    /**
     * Handler on the main looper. It receives every result the background streams post, told apart
     * by message.what.
     */
    private Handler uiHandler;
    /**
     * Holds the subscriptions of the stream pipelines. It is created in functionality before any
     * pipeline is added to it.
     */
    private DisposableBag compositeDisposable = null;

    /**
     * Receives the modifiers' option groups alongside optionList. It is appended to, not cleared,
     * when options load.
     */
    private ArrayList<OptionGroup> odOptionList;
    /**
     * Static and public, so one list is shared by every instance. Each sheet build replaces it
     * with a new empty list.
     */
    public static ArrayList<String> odOptionSelectedList;
    /**
     * Option groups shown by the adapter and read by both selection validators. It is cleared and
     * refilled from the modifiers when options load.
     */
    private ArrayList<OptionGroup> optionList;
    /**
     * Groups that carry option conditions. It first gets a clone of updatedOptionList when the
     * size stream starts, then is replaced by the filtered list that arrives with message 263, and
     * is handed to the adapter each time.
     */
    private List<OptionGroup> optionConditionsItemList;

    /**
     * Filtered option groups keyed by the option names of the first data group plus the key size.
     * It is filled from message 258 on the main looper and read by messages 259 and 260.
     */
    private ConcurrentHashMap<String, List<OptionGroup>> sizesOptionMap;
    /**
     * Counts the 258 messages still expected in one storeSizesOptionGroupData run. It is recreated
     * on each run with that run's item count.
     */
    private CountDownLatch countDownLatch;


    private static final String TAG = "OrderApp";
    /**
     * Byte source read by decodeMethodName.
     */
    private static final byte[] scrambleBytesA;
    /**
     * Byte source for decodeString. attachBaseContext also reads single entries of it to form the
     * offset, seed and length it passes to decodeString.
     */
    private static final byte[] encodedBytes;
    /**
     * Character grid that decodeCharString maps, entry by entry, through a reflected helper before
     * using it for substitution.
     */
    private static char[] decodeTable;
    /**
     * Seed that decodeCharString maps through the same helper to get the grid width.
     */
    private static char decodeSeed;
    private static final int scrambleKey;
    private static final int encodedKey;
    /**
     * Shared counters that the decoder and the lifecycle methods advance modulo 128. In
     * attachBaseContext the parity of one such sum chooses which branch runs.
     */
    private static int sequenceCounterA;
    private static int sequenceCounterB;
    private static int sequenceCounterC;
    private static int sequenceCounterD;
    /**
     * Reset to an empty list on every sheet build.
     */
    private List<String> selectedIds;
    /**
     * Option groups passed in as list. storeSizesOptionGroupData reads the options of its first
     * element, and updateAdapterUI marks its groups selected by description.
     */
    ArrayList<OptionGroup> data;

    /**
     * Refreshes the special-instruction description after each edit of the instruction field. It
     * is attached at the end of sheet creation, just before the first description is set.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            OdCrossSellPopupBottomSheet.this.callADAForSpecialInstruction();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    /**
     * Revalidates the order button when the adapter reports a selection, but only while the
     * quantity_selection_enabled flag is true. The listener is also registered only under that
     * same flag.
     */
    private ItemQuantityAdapter.OnItemSelectedListener onItemSelectedListener = new ItemQuantityAdapter.OnItemSelectedListener() {
        @Override
        public void onItemSelected() {
            if (OdCrossSellPopupBottomSheet.this.activity.getResources()
                    .getBoolean(R.bool.quantity_selection_enabled)) {
                OdCrossSellPopupBottomSheet.this.buttonValidation();
            }
        }
    };


    static {
        // Sets the decoders' static sources, the two key fields and the starting counter values
        // once, when the class loads.
        scrambleBytesA = new byte[]{};
        scrambleKey = 198;
        OdCrossSellPopupBottomSheet.sequenceCounterA = 0;
        OdCrossSellPopupBottomSheet.sequenceCounterB = 1;
        encodedBytes = new byte[]{};
        encodedKey = 153;
        OdCrossSellPopupBottomSheet.sequenceCounterC = 0;
        OdCrossSellPopupBottomSheet.sequenceCounterD = 1;
        OdCrossSellPopupBottomSheet.decodeTable = new char[]{};
        OdCrossSellPopupBottomSheet.decodeSeed = '\u092f';
    }

    /**
     * Public entry point. It forwards to createCrossSellBottomSheetObject with list moved ahead of
     * modifiers, so the argument order differs between the two signatures.
     */
    public SheetDialog createCrossSellBottomSheet(final Activity activity, final Product product, final ProductModifiers modifiers, final ArrayList<OptionGroup> list, final boolean isCaloriesEnabled, final boolean isItemNameEnabled, final boolean isSpecialInsEnabled, final long specialInsMaxLenght, final boolean isHeaderEnabled) {
        return this.createCrossSellBottomSheetObject(activity, product, list, modifiers, isCaloriesEnabled, isItemNameEnabled, isSpecialInsEnabled, specialInsMaxLenght, isHeaderEnabled);
    }

    private SheetDialog createCrossSellBottomSheetObject(final Activity activity, final Product product, final ArrayList<OptionGroup> data, final ProductModifiers modifiers, final boolean isCaloriesEnabled, final boolean isItemNameEnabled, final boolean isSpecialInsEnabled, long specialInsMaxLenght, final boolean isHeaderEnabled) {
        // Each reflected call below catches its Throwable, keeps it in e and breaks out of the
        // failure block. The code after that block unwraps and rethrows it, and the outer catch
        // passes it through sneakyThrow, so no checked exception has to be declared.
        try {
            this.activity = activity;
            this.data = data;
            this.product = product;
            this.modifiers = modifiers;
            this.isCaloriesEnabled = isCaloriesEnabled;
            this.isItemNameEnabled = isItemNameEnabled;
            this.isSpecialInsEnabled = isSpecialInsEnabled;
            this.specialInsMaxLenght = specialInsMaxLenght;
            this.isHeaderEnabled = isHeaderEnabled;
            // A new dialog bound to the host activity is created on every call.
            this.bottomSheetDialog = new SheetDialog(this.activity);
            // Screen width and height come from preferences saved under ScreenWidth and
            // ScreenHeight, and every size below is a fraction of them.
            this.screenWidth = (this.myPref = new AppPreferences(this.activity)).getInt("ScreenWidth");
            this.screenHeight = this.myPref.getInt("ScreenHeight");
            final LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
            final View contentView = View.inflate(this.activity, R.layout.od_cross_sell_popup, null);
            // Back presses and outside touches do not close the sheet. The close icon handled in
            // onClick is the way out.
            this.bottomSheetDialog.setCancelable(false);
            // Header and footer are inflated on their own because they are added to the expandable
            // list, not to the content view. Each findViewById below must therefore use the view
            // that really holds that id.
            final View headerView = LayoutInflater.from(this.activity).inflate(R.layout.od_cross_sell_popup_header, null);
            final View footerView = LayoutInflater.from(this.activity).inflate(R.layout.od_cross_sell_popup_footer, null);
            this.crossSellPopupRelativeLayout = (RelativeLayout) contentView.findViewById(R.id.crossSellPopupRelativeLayout);
            this.crossSellPopupItemAddedLayout = (RelativeLayout) contentView.findViewById(R.id.crossSellPopupItemAddedLayout);
            this.crossSellPopupItemAddedTextView = (TextView) contentView.findViewById(R.id.crossSellPopupItemAddedTextView);
            this.crossSellPopupItemAddedCloseImageView = (ImageView) contentView.findViewById(R.id.crossSellPopupItemAddedCloseImageView);
            this.itemQuantityRecyclerView = (ExpandableListView) contentView.findViewById(R.id.itemQuantityRecyclerView);
            this.crossSellOrderTextView = (TextView) contentView.findViewById(R.id.crossSellOrderTextView);
            this.crossSellMainLayout = (RelativeLayout) headerView.findViewById(R.id.crossSellMainLayout);
            this.crossSellPopupTitleTextView = (TextView) headerView.findViewById(R.id.crossSellPopupTitleTextView);
            this.crossSellImageLinearLayout = (LinearLayout) headerView.findViewById(R.id.crossSellImageLinearLayout);
            this.crossSellImageView = (ImageView) headerView.findViewById(R.id.crossSellImageView);
            this.crossSellDetilsLayout = (RelativeLayout) headerView.findViewById(R.id.crossSellDetilsLayout);
            this.crossSellNameTextView = (TextView) headerView.findViewById(R.id.crossSellNameTextView);
            this.crossSellDescriptionTextView = (TextView) headerView.findViewById(R.id.crossSellDescriptionTextView);
            this.crossSellPriceTextView = (TextView) headerView.findViewById(R.id.crossSellPriceTextView);
            this.crossSellInstructionNameTextView = (TextView) footerView.findViewById(R.id.crossSellInstructionNameTextView);
            this.crossSellInstructionNameEditText = (EditText) footerView.findViewById(R.id.crossSellInstructionNameEditText);
            this.crossSellInstructionTextView = (TextView) footerView.findViewById(R.id.crossSellInstructionTextView);
            this.crossSellInstructionEditText = (EditText) footerView.findViewById(R.id.crossSellInstructionEditText);
            this.specialInstruction_lay = (LinearLayout) footerView.findViewById(R.id.specialInstruction_lay);
            // Sizes scale with the screen and are truncated by the int cast. For a 1080 by 1920
            // screen, peekUnit is 59, sideMargin 93, verticalMargin 172, headerHeight 157,
            // smallMargin 23, mediumMargin 34 and closeIconSize 82.
            final int peekUnit = (int) (this.screenWidth * 0.055);
            final int sideMargin = (int) (this.screenWidth * 0.0864);
            final int verticalMargin = (int) (this.screenHeight * 0.0899);
            final int headerHeight = (int) (this.screenHeight * 0.0821);
            final int smallMargin = (int) (this.screenHeight * 0.012);
            final int mediumMargin = (int) (this.screenHeight * 0.018);
            final int closeIconSize = (int) (this.screenWidth * 0.0764);
            // The casts assume each view's parent in the layout is a RelativeLayout. Any other
            // parent type throws ClassCastException here.
            final RelativeLayout.LayoutParams popupParams = (RelativeLayout.LayoutParams) this.crossSellPopupRelativeLayout.getLayoutParams();
            popupParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
            this.crossSellPopupRelativeLayout.setLayoutParams(popupParams);
            final RelativeLayout.LayoutParams itemAddedParams = (RelativeLayout.LayoutParams) this.crossSellPopupItemAddedLayout.getLayoutParams();
            itemAddedParams.height = headerHeight;
            this.crossSellPopupItemAddedLayout.setLayoutParams(itemAddedParams);
            final RelativeLayout.LayoutParams itemAddedTextParams = (RelativeLayout.LayoutParams) this.crossSellPopupItemAddedTextView.getLayoutParams();
            // Twice the small margin is the common inset. With smallMargin 23 it gives 46 on the
            // left of the item-added text.
            final int doubleSmallMargin = smallMargin * 2;
            itemAddedTextParams.setMargins(doubleSmallMargin, 0, smallMargin, 0);
            this.crossSellPopupItemAddedTextView.setLayoutParams(itemAddedTextParams);
            final RelativeLayout.LayoutParams closeIconParams = (RelativeLayout.LayoutParams) this.crossSellPopupItemAddedCloseImageView.getLayoutParams();
            closeIconParams.setMargins(smallMargin, 0, smallMargin, 0);
            closeIconParams.width = closeIconSize;
            closeIconParams.height = closeIconSize;
            this.crossSellPopupItemAddedCloseImageView.setLayoutParams(closeIconParams);
            final RelativeLayout.LayoutParams detailsParams = (RelativeLayout.LayoutParams) this.crossSellDetilsLayout.getLayoutParams();
            detailsParams.setMargins(doubleSmallMargin, 0, doubleSmallMargin, 0);
            this.crossSellDetilsLayout.setLayoutParams(detailsParams);
            final RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) this.crossSellPopupTitleTextView.getLayoutParams();
            // The title's top margin is a quarter of the vertical margin, 43 pixels for a
            // 172-pixel margin.
            titleParams.setMargins(doubleSmallMargin, verticalMargin / 4, 0, 0);
            this.crossSellPopupTitleTextView.setLayoutParams(titleParams);
            final RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) this.crossSellNameTextView.getLayoutParams();
            // Half the medium margin, 17 pixels for a 34-pixel margin, is the common vertical gap
            // for the name, instructions, order button and image.
            final int halfMediumMargin = mediumMargin / 2;
            nameParams.setMargins(0, halfMediumMargin, 0, 0);
            this.crossSellNameTextView.setLayoutParams(nameParams);
            // The instruction views sit in a LinearLayout in the footer, so they take
            // LinearLayout.LayoutParams instead of the RelativeLayout ones used above.
            final LinearLayout.LayoutParams instructionTextParams = (LinearLayout.LayoutParams) this.crossSellInstructionTextView.getLayoutParams();
            instructionTextParams.setMargins(doubleSmallMargin, halfMediumMargin, doubleSmallMargin, 0);
            this.crossSellInstructionTextView.setLayoutParams(instructionTextParams);
            final LinearLayout.LayoutParams instructionEditParams = (LinearLayout.LayoutParams) this.crossSellInstructionEditText.getLayoutParams();
            instructionEditParams.setMargins(doubleSmallMargin, halfMediumMargin, doubleSmallMargin, halfMediumMargin);
            this.crossSellInstructionEditText.setLayoutParams(instructionEditParams);
            final RelativeLayout.LayoutParams orderParams = (RelativeLayout.LayoutParams) this.crossSellOrderTextView.getLayoutParams();
            orderParams.setMargins(0, halfMediumMargin, 0, 0);
            // The order button is given the same height as the item-added bar.
            orderParams.height = headerHeight;
            this.crossSellOrderTextView.setLayoutParams(orderParams);
            // Three groups of views are each passed to one helper with the activity and a style
            // value read from a static field of a loaded class. The field differs per group; the
            // helper is the same.
            final Activity titleActivity = this.activity;
            // Style keys and helper methods are resolved at runtime through the member cache.
            final Object titleStyle = ((Class) RuntimeClassLoader.loadClass(View.MeasureSpec.getSize(0) + 2016,
                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 14028), 11 - TextUtils.indexOf("", "")))
                    .getField("addMenuProvider").get(null);
            final View[] titleViews = {this.crossSellPopupTitleTextView, this.crossSellNameTextView, this.crossSellOrderTextView};
            Throwable e;
            // A reflected failure anywhere inside this block lands in e and skips the rest of the
            // setup. Only a complete run reaches the return at the block's end.
            failure: {
                try {
                    Object[] args = {titleActivity, titleStyle, titleViews};
                    // The helper is looked up in memberCache under one integer key. On a miss it
                    // is resolved as values(Context, String, View[]) and stored, so later calls
                    // with the same key, here and in the header branches, skip the lookup.
                    Object method = RuntimeClassLoader.memberCache.get(-1897366427);
                    if (method == null) {
                        method = ((Class) RuntimeClassLoader.loadClass(2016
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (14028 - KeyEvent.keyCodeFromString("")),
                                ExpandableListView.getPackedPositionChild(0L) + 12))
                                .getMethod("values", Context.class, String.class, View[].class);
                        RuntimeClassLoader.memberCache.put(-1897366427, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                // Second group: the description, the price and the instruction field share another
                // style value.
                final Activity detailActivity = this.activity;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                final Object detailStyle = ((Class) RuntimeClassLoader.loadClass((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 2015,
                        (char) (14076 - AndroidCharacter.getMirror('0')), 11 - View.getDefaultSize(0, 0)))
                        .getField("Keep").get(null);
                final View[] detailViews = {this.crossSellDescriptionTextView, this.crossSellPriceTextView,
                        this.crossSellInstructionEditText};
                try {
                    Object[] args = {detailActivity, detailStyle, detailViews};
                    Object method = RuntimeClassLoader.memberCache.get(-1897366427);
                    if (method == null) {
                        method = ((Class) RuntimeClassLoader.loadClass(2016 - Color.blue(0),
                                (char) (Color.argb(0, 0, 0, 0) + 14028),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 11))
                                .getMethod("values", Context.class, String.class, View[].class);
                        RuntimeClassLoader.memberCache.put(-1897366427, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                // Third group: the instruction label and the item-added text.
                final Activity instructionActivity = this.activity;
                final Object instructionStyle = ((Class) RuntimeClassLoader.loadClass((ViewConfiguration.getScrollBarSize()
                        >> 8) + 2016, (char) (14028 - TextUtils.indexOf("", "")),
                        (byte) KeyEvent.getModifierMetaStateMask() + 12)).getField("startActivityForResult").get(null);
                final View[] instructionViews = {this.crossSellInstructionTextView, this.crossSellPopupItemAddedTextView};
                try {
                    Object[] args = {instructionActivity, instructionStyle, instructionViews};
                    Object method = RuntimeClassLoader.memberCache.get(-1897366427);
                    if (method == null) {
                        method = ((Class) RuntimeClassLoader.loadClass(TextUtils.indexOf("", "", 0) + 2016,
                                (char) (14027 - (byte) KeyEvent.getModifierMetaStateMask()),
                                10 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("values", Context.class, String.class, View[].class);
                        RuntimeClassLoader.memberCache.put(-1897366427, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                // Both clickable views go to onClick, which tells them apart by view id.
                this.crossSellPopupItemAddedCloseImageView.setOnClickListener(this);
                this.crossSellOrderTextView.setOnClickListener(this);
                // Fresh lists on every build, so state from an earlier sheet on the same instance
                // is dropped before options load.
                this.optionList = new ArrayList<>();
                this.updatedOptionList = new ArrayList<>();
                this.odOptionList = new ArrayList<>();
                OdCrossSellPopupBottomSheet.odOptionSelectedList = new ArrayList<>();
                this.optionConditionsItemList = new ArrayList<>();
                this.selectedIds = new ArrayList<>();
                final String name = product.getName();
                final String description = product.getDescription();
                final String price = product.getPrice();
                final List<String> images = product.getImages();
                this.crossSellNameTextView.setText(name);
                this.crossSellDescriptionTextView.setText(description);
                // When a price is present it is shown as HTML. An empty or null price hides the
                // view with GONE (8) instead of leaving an empty row.
                if (price != null && !TextUtils.isEmpty(price)) {
                    this.crossSellPriceTextView.setVisibility(0);
                    this.crossSellPriceTextView.setText(Html.fromHtml(price));
                    final TextView crossSellPriceTextView = this.crossSellPriceTextView;
                    // The View-and-String helper under this cache key is given the price with its
                    // HTML markup removed. Later calls give it each view's own descriptive text.
                    final String priceText = Html.fromHtml(price).toString();
                    try {
                        Object[] args = {crossSellPriceTextView, priceText};
                        Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                        if (method == null) {
                            method = ((Class) RuntimeClassLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 2027, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 68),
                                    Drawable.resolveOpacity(0, 0) + 18)).getMethod("invoke", View.class, String.class);
                            RuntimeClassLoader.memberCache.put(-2074201978, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                } else {
                    this.crossSellPriceTextView.setVisibility(8);
                }
                // The image's LinearLayout params are fetched once and applied after either branch
                // has set the margins.
                final LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) this.crossSellImageView.getLayoutParams();
                if (images != null && !images.isEmpty()) {
                    // Each URL is passed to the four-argument helper with the activity, the same
                    // ImageView and the placeholder resource, so every call targets that one view.
                    for (String imageUrl : images) {
                        final Activity imageActivity = this.activity;
                        final ImageView crossSellImageView = this.crossSellImageView;
                        final int placeholder = R.drawable.placeholder_image;
                        try {
                            Object[] args = new Object[4];
                            args[3] = placeholder;
                            args[2] = crossSellImageView;
                            args[1] = imageUrl;
                            args[0] = imageActivity;
                            Object method = RuntimeClassLoader.memberCache.get(1003852330);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) RuntimeClassLoader.loadClass((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 2016,
                                        (char) (14028 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        11 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", Context.class, String.class, ImageView.class, int.class);
                                RuntimeClassLoader.memberCache.put(1003852330, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                    }
                    // With images, the side margins are half the vertical margin, 86 pixels when
                    // it is 172. Without images, the placeholder is shown with no side margins.
                    final int imageMargin = verticalMargin / 2;
                    imageParams.setMargins(imageMargin, halfMediumMargin, imageMargin, 0);
                } else {
                    this.crossSellImageView.setImageDrawable(this.activity.getDrawable(R.drawable.placeholder_image));
                    imageParams.setMargins(0, halfMediumMargin, 0, 0);
                }
                this.crossSellImageView.setLayoutParams(imageParams);
                // The instruction-name row is hidden on every build. Only the special-instruction
                // row depends on a flag.
                this.crossSellInstructionNameTextView.setVisibility(8);
                this.crossSellInstructionNameEditText.setVisibility(8);
                if (isSpecialInsEnabled) {
                    this.crossSellInstructionTextView.setVisibility(0);
                    this.crossSellInstructionEditText.setVisibility(0);
                    // A limit of zero is treated as none configured. The label then shows 255, and
                    // the local limit becomes 255 before it goes to the length helper.
                    if (specialInsMaxLenght == 0L) {
                        this.crossSellInstructionTextView.setText(this.activity.getResources()
                                .getString(R.string.special_instruction_limit, String.valueOf(255L)));
                        specialInsMaxLenght = 255L;
                    } else {
                        this.crossSellInstructionTextView.setText(this.activity.getResources()
                                .getString(R.string.special_instruction_limit, String.valueOf(specialInsMaxLenght)));
                    }
                    // The long limit is narrowed to int for the EditText-and-int helper, so 255 is
                    // passed as 255.
                    final EditText crossSellInstructionEditText = this.crossSellInstructionEditText;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) specialInsMaxLenght;
                        args[0] = crossSellInstructionEditText;
                        Object method = RuntimeClassLoader.memberCache.get(1851188849);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) RuntimeClassLoader.loadClass((convertQuartSecToDecDegrees > 0.0
                                    ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2016,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 14029), 11 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", EditText.class, int.class);
                            RuntimeClassLoader.memberCache.put(1851188849, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                } else {
                    this.crossSellInstructionTextView.setVisibility(8);
                    this.crossSellInstructionEditText.setVisibility(8);
                }
                // With the header flag on, the bar uses the primary colour, header-coloured text
                // and the header close icon, and the separate cross-sell title is shown below it.
                // With the flag off, the bar itself carries the cross-sell title and the separate
                // title is hidden.
                if (isHeaderEnabled) {
                    this.crossSellPopupItemAddedLayout.setBackgroundColor(this.activity.getResources()
                            .getColor(R.color.primary));
                    this.crossSellPopupItemAddedTextView.setText(this.activity.getResources()
                            .getText(R.string.item_added_to_order));
                    this.crossSellPopupItemAddedTextView.setTextColor(this.activity.getResources()
                            .getColor(R.color.header_text));
                    this.crossSellPopupItemAddedCloseImageView.setBackground(this.activity.getResources()
                            .getDrawable(R.drawable.close_icon_header));
                    // The tint comes after setBackground, so it wraps the drawable just set and
                    // not the one from the layout.
                    this.setCloseIconBackgroundColor(this.crossSellPopupItemAddedCloseImageView,
                            R.color.header_text);
                    this.crossSellPopupItemAddedTextView.setTextSize(this.activity.getResources()
                            .getDimension(R.dimen.header_text_size));
                    // The item-added text gets the same style field as the instruction group.
                    final Activity headerActivity = this.activity;
                    final Object headerStyle = ((Class) RuntimeClassLoader.loadClass(2016
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (ExpandableListView.getPackedPositionType(0L) + 14028),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 11)).getField("startActivityForResult")
                            .get(null);
                    final View[] headerViews = {this.crossSellPopupItemAddedTextView};
                    try {
                        Object[] args = {headerActivity, headerStyle, headerViews};
                        Object method = RuntimeClassLoader.memberCache.get(-1897366427);
                        if (method == null) {
                            method = ((Class) RuntimeClassLoader.loadClass(2015
                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (14028 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    (android.os.Process.myPid() >> 22) + 11))
                                    .getMethod("values", Context.class, String.class, View[].class);
                            RuntimeClassLoader.memberCache.put(-1897366427, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                    // The TextView-and-int helper is given 20 in this branch and 50 in the other.
                    final TextView crossSellPopupItemAddedTextView = this.crossSellPopupItemAddedTextView;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 20;
                        args[0] = crossSellPopupItemAddedTextView;
                        Object method = RuntimeClassLoader.memberCache.get(-106477205);
                        if (method == null) {
                            method = ((Class) RuntimeClassLoader.loadClass(2027
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (68 - View.MeasureSpec.getSize(0)), ImageFormat.getBitsPerPixel(0) + 19))
                                    .getMethod("", TextView.class, int.class);
                            RuntimeClassLoader.memberCache.put(-106477205, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                    this.crossSellPopupTitleTextView.setVisibility(0);
                    final TextView itemAddedTextView = this.crossSellPopupItemAddedTextView;
                    // The View-and-String helper gets the item-added text for the bar here, and
                    // the cross-sell title for the title view next.
                    final String headerText = this.activity.getResources()
                            .getString(R.string.item_added_to_order);
                    try {
                        Object[] args = {itemAddedTextView, headerText};
                        Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                        if (method == null) {
                            int classIndex = TextUtils.lastIndexOf("", '0') + 2028;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) RuntimeClassLoader.loadClass(classIndex,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 67),
                                    19 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("invoke", View.class, String.class);
                            RuntimeClassLoader.memberCache.put(-2074201978, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                    final TextView crossSellPopupTitleTextView = this.crossSellPopupTitleTextView;
                    final String titleText = this.activity.getResources()
                            .getString(R.string.cross_sell_title);
                    try {
                        Object[] args = {crossSellPopupTitleTextView, titleText};
                        Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                        if (method == null) {
                            method = ((Class) RuntimeClassLoader.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 2027, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 68),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
                                    .getMethod("invoke", View.class, String.class);
                            RuntimeClassLoader.memberCache.put(-2074201978, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                } else {
                    // Without a header, the bar takes the item-added background, the cross-sell
                    // title in the primary colour and the plain close icon tinted with the
                    // disabled colour.
                    this.crossSellPopupItemAddedLayout.setBackgroundColor(this.activity.getResources()
                            .getColor(R.color.item_added_background));
                    this.crossSellPopupItemAddedTextView.setText(this.activity.getResources()
                            .getText(R.string.cross_sell_title));
                    this.crossSellPopupItemAddedTextView.setTextColor(this.activity.getResources()
                            .getColor(R.color.primary));
                    this.crossSellPopupItemAddedCloseImageView.setBackground(this.activity.getResources()
                            .getDrawable(R.drawable.close_icon));
                    this.setCloseIconBackgroundColor(this.crossSellPopupItemAddedCloseImageView,
                            R.color.disabled);
                    // Uses the same style field as the title group.
                    final Activity headerActivity = this.activity;
                    final float length = PointF.length(0.0F, 0.0F);
                    final Object headerStyle = ((Class) RuntimeClassLoader.loadClass(2016
                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (View.resolveSize(0, 0) + 14028),
                            Color.red(0) + 11)).getField("addMenuProvider").get(null);
                    final View[] headerViews = {this.crossSellPopupItemAddedTextView};
                    try {
                        Object[] args = {headerActivity, headerStyle, headerViews};
                        Object method = RuntimeClassLoader.memberCache.get(-1897366427);
                        if (method == null) {
                            int classIndex = android.os.Process.getGidForName("") + 2017;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) RuntimeClassLoader.loadClass(classIndex,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14027),
                                    ExpandableListView.getPackedPositionGroup(0L) + 11))
                                    .getMethod("values", Context.class, String.class, View[].class);
                            RuntimeClassLoader.memberCache.put(-1897366427, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                    // The same TextView-and-int helper, given 50 here.
                    final TextView crossSellPopupItemAddedTextView = this.crossSellPopupItemAddedTextView;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 50;
                        args[0] = crossSellPopupItemAddedTextView;
                        Object method = RuntimeClassLoader.memberCache.get(-106477205);
                        if (method == null) {
                            method = ((Class) RuntimeClassLoader.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                    + 2028, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 68),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18))
                                    .getMethod("", TextView.class, int.class);
                            RuntimeClassLoader.memberCache.put(-106477205, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                    this.crossSellPopupItemAddedTextView.setTextSize(this.activity.getResources()
                            .getDimension(R.dimen.item_added_text_size));
                    // Hidden because in this mode the bar already shows the cross-sell title.
                    this.crossSellPopupTitleTextView.setVisibility(8);
                    final TextView itemAddedTextView = this.crossSellPopupItemAddedTextView;
                    final String headerText = this.activity.getResources()
                            .getString(R.string.cross_sell_title);
                    try {
                        Object[] args = {itemAddedTextView, headerText};
                        Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                        if (method == null) {
                            int classIndex = 2026 - ImageFormat.getBitsPerPixel(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) RuntimeClassLoader.loadClass(classIndex,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 69), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18))
                                    .getMethod("invoke", View.class, String.class);
                            RuntimeClassLoader.memberCache.put(-2074201978, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                }
                // The adapter is built over optionList while it is still empty. The options arrive
                // in functionality, which fills that same list object.
                final ItemQuantityAdapter adapter = this.addItemQuantityAdapter = new ItemQuantityAdapter(this.activity,
                        this.optionList, isCaloriesEnabled, isItemNameEnabled, isSpecialInsEnabled, this.screenWidth,
                        this.screenHeight);
                this.itemQuantityRecyclerView.setAdapter(adapter);
                // Header and footer are added to the list after the adapter is set.
                this.itemQuantityRecyclerView.addHeaderView(headerView);
                this.itemQuantityRecyclerView.addFooterView(footerView);
                // Must run after the adapter exists and before the dialog is shown. It wires the
                // handler into the adapter and starts loading the option groups.
                this.functionality();
                // setContentView gives contentView a parent. The background colour and the
                // BottomSheetBehavior both need that parent, so they come after this call.
                this.bottomSheetDialog.setContentView(contentView);
                ((View) contentView.getParent())
                        .setBackgroundColor(this.activity.getResources()
                        .getColor(R.color.sheet_background));
                (this.bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent())).read(4);
                // read is called with 4, and valueOf with 95 peek units, which is 5605 for a
                // 1080-pixel-wide screen.
                this.bottomSheetBehavior.valueOf(peekUnit * 95);
                // The selection callback that revalidates the button is wired only under the
                // quantity_selection_enabled flag.
                if (this.activity.getResources().getBoolean(R.bool.quantity_selection_enabled)) {
                    this.addItemQuantityAdapter.setOnItemSelectedListener(this.onItemSelectedListener);
                }
                // The instruction field and then its layout are passed, each as a one-element
                // array, to two more cached helpers.
                final View[] instructionEditViews = {this.crossSellInstructionEditText};
                try {
                    Object[] args = {instructionEditViews};
                    Object method = RuntimeClassLoader.memberCache.get(21686145);
                    if (method == null) {
                        method = ((Class) RuntimeClassLoader.loadClass(2027
                                - (android.os.Process.myPid() >> 22), (char) (68 - View.MeasureSpec.getSize(0)),
                                ExpandableListView.getPackedPositionType(0L) + 18)).getMethod("invoke", View[].class);
                        RuntimeClassLoader.memberCache.put(21686145, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                final View[] instructionLayoutViews = {this.specialInstruction_lay};
                try {
                    Object[] args = {instructionLayoutViews};
                    Object method = RuntimeClassLoader.memberCache.get(-1012643579);
                    if (method == null) {
                        method = ((Class) RuntimeClassLoader.loadClass(2027
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (68 - KeyEvent.keyCodeFromString("")), 18 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("create", View[].class);
                        RuntimeClassLoader.memberCache.put(-1012643579, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                // Lets the image take focus in touch mode.
                this.crossSellImageView.setFocusableInTouchMode(true);
                final ImageView crossSellPopupItemAddedCloseImageView = this.crossSellPopupItemAddedCloseImageView;
                // Built from a leading space, the close_description string, a space and the
                // product name.
                final String closeDescription = " " + this.activity.getResources()
                        .getString(R.string.close_description)
                        + " " + this.crossSellNameTextView.getText().toString();
                try {
                    Object[] args = {crossSellPopupItemAddedCloseImageView, closeDescription};
                    Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classIndex = 2027
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        char classKey = (char) (68 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) RuntimeClassLoader.loadClass(classIndex, classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19))
                                .getMethod("invoke", View.class, String.class);
                        RuntimeClassLoader.memberCache.put(-2074201978, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                // Built from the product name, a space and the image_description string.
                final ImageView crossSellImageView = this.crossSellImageView;
                final String imageDescription = this.crossSellNameTextView.getText().toString() + " " + this.activity.getResources()
                        .getString(R.string.image_description);
                try {
                    Object[] args = {crossSellImageView, imageDescription};
                    Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2027;
                        char classKey = (char) (View.getDefaultSize(0, 0) + 68);
                        long secondPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) RuntimeClassLoader.loadClass(classIndex, classKey,
                                (secondPackedPosition < 0L ? -1 : secondPackedPosition == 0L ? 0 : 1) + 18))
                                .getMethod("invoke", View.class, String.class);
                        RuntimeClassLoader.memberCache.put(-2074201978, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                // The name and description views each get their own current text.
                final TextView crossSellNameTextView = this.crossSellNameTextView;
                final String nameDescription = crossSellNameTextView.getText().toString();
                try {
                    Object[] args = {crossSellNameTextView, nameDescription};
                    Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                    if (method == null) {
                        method = ((Class) RuntimeClassLoader.loadClass(2027
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 68), View.resolveSizeAndState(0, 0, 0) + 18))
                                .getMethod("invoke", View.class, String.class);
                        RuntimeClassLoader.memberCache.put(-2074201978, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                final TextView crossSellDescriptionTextView = this.crossSellDescriptionTextView;
                final String descriptionText = crossSellDescriptionTextView.getText().toString();
                try {
                    Object[] args = {crossSellDescriptionTextView, descriptionText};
                    Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) RuntimeClassLoader.loadClass(2028
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (68 - TextUtils.getOffsetAfter("", 0)),
                                18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("invoke", View.class, String.class);
                        RuntimeClassLoader.memberCache.put(-2074201978, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                // Name and price are joined with no separator, so Latte and $4.50 give Latte$4.50.
                final TextView crossSellPriceTextView = this.crossSellPriceTextView;
                final String priceDescription = this.crossSellNameTextView.getText().toString()
                        + this.crossSellPriceTextView.getText().toString();
                try {
                    Object[] args = {crossSellPriceTextView, priceDescription};
                    Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) RuntimeClassLoader.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 2026,
                                (char) ((android.os.Process.myPid() >> 22) + 68), 18 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("invoke", View.class, String.class);
                        RuntimeClassLoader.memberCache.put(-2074201978, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                final TextView crossSellInstructionTextView = this.crossSellInstructionTextView;
                final String instructionDescription = crossSellInstructionTextView.getText().toString();
                try {
                    Object[] args = {crossSellInstructionTextView, instructionDescription};
                    Object method = RuntimeClassLoader.memberCache.get(-2074201978);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", '0', 0, 0) + 2028;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) RuntimeClassLoader.loadClass(classIndex,
                                (char) (69 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                ExpandableListView.getPackedPositionGroup(0L) + 18))
                                .getMethod("invoke", View.class, String.class);
                        RuntimeClassLoader.memberCache.put(-2074201978, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                // The watcher is attached first so that later edits update the description.
                // callADAForSpecialInstruction then runs once for the empty field.
                this.crossSellInstructionEditText.addTextChangedListener(this.mTextWatcher);
                this.callADAForSpecialInstruction();
                this.bottomSheetDialog.show();
                // Runs after show and sets the order button from whatever groups optionList holds
                // at that moment.
                this.buttonValidation();
                return this.bottomSheetDialog;
            }
            // Reached only by a break out of the failure block. A reflected helper's own exception
            // arrives wrapped, so its cause is thrown when present and the caught Throwable
            // otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from the packed table with a digraph substitution and a final XOR.
    private static void decodeCharString(char[] encoded, int length, byte key, Object[] out) {
        // Works in four stages. It maps every grid char through a cached reflected char helper,
        // maps the seed the same way to get the grid width, and undoes a pair substitution over
        // the encoded chars. It then XORs every char with 0x359a and stores the resulting String
        // in out[0].
        try {
            int parityCheck = 2 % 2;
            // CipherState carries the pair index and both chars. It is passed to the reflected
            // helpers, and its rows and columns are read after they run.
            CipherState state = new CipherState();
            char[] table = OdCrossSellPopupBottomSheet.decodeTable;
            Throwable e;
            failure: {
                // A null grid is used as is. Otherwise a new array of the same length takes its
                // place locally, leaving the static field unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = RuntimeClassLoader.memberCache.get(-1050975194);
                            if (method == null) {
                                Class loaded = (Class) RuntimeClassLoader.loadClass((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 1373, (char) (TextUtils.indexOf("", '0') + 23936),
                                        22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameHolder = new Object[1];
                                // The helper's method name comes from decodeMethodName with offset
                                // and seed 0 and base 3.
                                decodeMethodName(first, second, (byte) (second + 3), nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], int.class);
                                RuntimeClassLoader.memberCache.put(-1050975194, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                // The mapped seed is the row length of the grid, and every row and column index
                // below uses it.
                char seed = OdCrossSellPopupBottomSheet.decodeSeed;
                char gridWidth;
                try {
                    Object[] args = {(int) seed};
                    Object method = RuntimeClassLoader.memberCache.get(-1050975194);
                    if (method == null) {
                        int classIndex = ImageFormat.getBitsPerPixel(0) + 1374;
                        char classKey = (char) (23935 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class loaded = (Class) RuntimeClassLoader.loadClass(classIndex, classKey,
                                23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 3), nameHolder);
                        method = loaded.getMethod((String) nameHolder[0], int.class);
                        RuntimeClassLoader.memberCache.put(-1050975194, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failure;
                }
                // With an odd length, the last char has no partner and is only shifted down by
                // key. For length 5, index 4 is handled here and the pairs cover indexes 0 to 3.
                char[] result = new char[length];
                int evenLength;
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    result[evenLength] = (char) (encoded[evenLength] - key);
                } else {
                    evenLength = length;
                }
                // Pairs are decoded only when at least two chars remain. A length of 0 or 1 goes
                // straight to the XOR pass.
                if (evenLength > 1) {
                    int counter = sequenceCounterA + 107;
                    sequenceCounterB = counter % 128;
                    int counterParity = counter % 2;
                    state.index = 0;
                    while (state.index < evenLength) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // For a doubled char, both halves are only shifted down by key.
                        if (state.firstChar == state.secondChar) {
                            result[state.index] = (char) (state.firstChar - key);
                            result[state.index + 1] = (char) (state.secondChar - key);
                        } else {
                            int column;
                            try {
                                // The thirteen-argument helper receives the state and the grid
                                // width, and returns a column that is compared with the second
                                // column.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = RuntimeClassLoader.memberCache.get(-198466350);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loaded = (Class) RuntimeClassLoader.loadClass((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1237,
                                            (char) KeyEvent.getDeadChar(0, 0),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameHolder = new Object[1];
                                    decodeMethodName(first, second, (byte) second, nameHolder);
                                    method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    RuntimeClassLoader.memberCache.put(-198466350, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // When the returned column equals the second column, a second helper
                            // gives the first index, and the second char comes from row times
                            // width plus column.
                            if (column == state.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = RuntimeClassLoader.memberCache.get(-36883343);
                                    if (method == null) {
                                        Class loaded = (Class) RuntimeClassLoader.loadClass(View.MeasureSpec.getMode(0)
                                                + 1160, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 12898),
                                                17 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameHolder = new Object[1];
                                        decodeMethodName(first, second, (byte) (second + 1), nameHolder);
                                        method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        RuntimeClassLoader.memberCache.put(-36883343, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break failure;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.index] = table[shiftedIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int sameRowCounter = sequenceCounterB + 3;
                                sequenceCounterA = sameRowCounter % 128;
                                int sameRowParity = sameRowCounter % 2;
                                state.firstColumn = (state.firstColumn + gridWidth - 1)
                                        % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR covers every position, including the trailing char of an odd length.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Same unwrapping as in sheet creation: the cause of a reflected failure is thrown
            // when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A null view is ignored. Otherwise the current background is wrapped, tinted with the
     * resolved colour and set back, so any setBackground call must come before this.
     */
    private void setCloseIconBackgroundColor(final ImageView imageView, final int colorRes) {
        if (imageView != null) {
            final Drawable drawable = DrawableTint.wrap(imageView.getBackground());
            DrawableTint.setTint(drawable, this.activity.getResources().getColor(colorRes));
            imageView.setBackground(drawable);
        }
    }

    /**
     * Sets the special-instruction layout's description from the field's current text, through a
     * cached View, String, String, boolean helper. In both cases the helper is called with a
     * single space and false.
     */
    private void callADAForSpecialInstruction() {
        try {
            // An empty field gives the special_instruction_empty text followed by the label. Any
            // text gives the entered, label and value strings followed by the text itself.
            boolean isEmpty = this.crossSellInstructionEditText.getText().toString().equals("");
            Integer cacheKey = -2103309228;
            Boolean b = false;
            Throwable e;
            if (!isEmpty) {
                LinearLayout specialInstruction_lay = this.specialInstruction_lay;
                // replace with an empty target puts a space between every char and at both ends,
                // and trim drops the ends, so abc becomes a b c.
                String description = this.activity.getResources()
                        .getString(R.string.special_instruction_entered)
                        + this.activity.getResources()
                        .getString(R.string.special_instruction_label)
                        + this.activity.getResources()
                        .getString(R.string.special_instruction_value)
                        + this.crossSellInstructionEditText.getText().toString().replace("", " ").trim();
                try {
                    Object[] args = new Object[4];
                    args[3] = b;
                    args[2] = " ";
                    args[1] = description;
                    args[0] = specialInstruction_lay;
                    Object method = RuntimeClassLoader.memberCache.get(cacheKey);
                    if (method == null) {
                        method = ((Class) RuntimeClassLoader.loadClass(2027
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 68),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                                .getMethod("valueOf", View.class, String.class, String.class, boolean.class);
                        RuntimeClassLoader.memberCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable thrown) {
                    e = thrown;
                }
            } else {
                LinearLayout specialInstruction_lay = this.specialInstruction_lay;
                String description = this.activity.getResources()
                        .getString(R.string.special_instruction_empty)
                        + this.activity.getResources()
                        .getString(R.string.special_instruction_label);
                try {
                    Object[] args = new Object[4];
                    args[3] = b;
                    args[2] = " ";
                    args[1] = description;
                    args[0] = specialInstruction_lay;
                    Object method = RuntimeClassLoader.memberCache.get(cacheKey);
                    if (method == null) {
                        int classIndex = 2027 - (android.os.Process.myTid() >> 22);
                        char classKey = (char) (TextUtils.indexOf("", "", 0) + 68);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) RuntimeClassLoader.loadClass(classIndex, classKey,
                                18
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                .getMethod("valueOf", View.class, String.class, String.class, boolean.class);
                        RuntimeClassLoader.memberCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable thrown) {
                    e = thrown;
                }
            }
            // Reached only when the helper call fails; a successful call returns from inside its
            // branch.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wires the list and loads the options in this order: scroll listener, disposable bag, size
     * map, UI handler. The handler goes to the adapter before showOptionGroupItemFromOpenDiningAPI
     * can post anything through it.
     */
    private void functionality() {
        // A scroll started by touch clears focus, which takes focus away from the instruction
        // field.
        this.itemQuantityRecyclerView.setOnScrollListener(new ListScrollListener());
        this.compositeDisposable = new DisposableBag();
        this.sizesOptionMap = new ConcurrentHashMap<>();
        this.createUIHandler();
        this.addItemQuantityAdapter.setUiHandler(this.uiHandler);
        this.showOptionGroupItemFromOpenDiningAPI();
        // This first listener swallows group clicks. The next setOnGroupClickListener call in this
        // method replaces it, so it is no longer in effect once the method returns.
        this.itemQuantityRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
        {
            @Override
            public boolean onGroupClick(final ExpandableListView expandableListView, final View view, final int groupPosition, final long id) {
                return true;
            }
        });
        // Collapses every group the adapter reports at this point.
        for (int i = 0; i < this.addItemQuantityAdapter.getGroupCount(); ++i) {
            this.itemQuantityRecyclerView.collapseGroup(i);
        }
        this.itemQuantityRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
        {
            @Override
            public boolean onGroupClick(final ExpandableListView expandableListView, final View view, final int groupPosition, final long id) {
                new ArrayList<>();
                // Returning false keeps the list's own expand and collapse behaviour. A click on a
                // collapsed group first calls deferNotifyDataSetChanged.
                if (!expandableListView.isGroupExpanded(groupPosition)) {
                    OdCrossSellPopupBottomSheet.this.itemQuantityRecyclerView.deferNotifyDataSetChanged();
                }
                return false;
            }
        });
        // Expanding a different group collapses the one expanded before it, so one group stays
        // open. The first expansion passes -1 to collapseGroup.
        this.itemQuantityRecyclerView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int lastExpandedGroup = -1;

            @Override
            public void onGroupExpand(final int groupPosition) {
                if (groupPosition != this.lastExpandedGroup) {
                    OdCrossSellPopupBottomSheet.this.itemQuantityRecyclerView.collapseGroup(this.lastExpandedGroup);
                }
                this.lastExpandedGroup = groupPosition;
            }
        });
    }

    /**
     * Enables the order button in the primary colour only when no group fails the
     * minimum-selection check. Maximum selections are not checked here but in onClick. In both
     * states the button's description is set through the cached View-and-String helper.
     */
    public void buttonValidation() {
        try {
            OptionGroup invalidGroup = this.inValidMiniSelectionProductName();
            Integer cacheKey = -2074201978;
            Throwable e;
            if (invalidGroup == null) {
                this.crossSellOrderTextView.setEnabled(true);
                this.crossSellOrderTextView.setBackgroundColor(this.activity.getResources()
                        .getColor(R.color.primary));
                TextView crossSellOrderTextView = this.crossSellOrderTextView;
                // Built from a leading space, order_button_description, a space and the button
                // text.
                String description = " " + this.activity.getResources()
                        .getString(R.string.order_button_description)
                        + " " + this.crossSellOrderTextView.getText().toString();
                try {
                    Object[] args = {crossSellOrderTextView, description};
                    Object method = RuntimeClassLoader.memberCache.get(cacheKey);
                    if (method == null) {
                        method = ((Class) RuntimeClassLoader.loadClass(TextUtils.getCapsMode("", 0, 0) + 2027,
                                (char) (68 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                17 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("invoke", View.class, String.class);
                        RuntimeClassLoader.memberCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable thrown) {
                    e = thrown;
                }
            } else {
                this.crossSellOrderTextView.setEnabled(false);
                this.crossSellOrderTextView.setBackgroundColor(this.activity.getResources()
                        .getColor(R.color.disabled));
                TextView crossSellOrderTextView = this.crossSellOrderTextView;
                String description = this.activity.getResources()
                        .getString(R.string.order_button_disabled_description);
                try {
                    Object[] args = {crossSellOrderTextView, description};
                    Object method = RuntimeClassLoader.memberCache.get(cacheKey);
                    if (method == null) {
                        int classIndex = 2027 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) RuntimeClassLoader.loadClass(classIndex,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 67),
                                KeyEvent.normalizeMetaState(0) + 18)).getMethod("invoke", View.class, String.class);
                        RuntimeClassLoader.memberCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable thrown) {
                    e = thrown;
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Loads option groups from the modifiers into the three lists. With no modifiers the order
     * button is simply enabled. A non-empty group list starts the background size pipeline, and an
     * empty one refreshes the adapter at once.
     */
    private void showOptionGroupItemFromOpenDiningAPI() {
        ProductModifiers modifiers = this.modifiers;
        if (modifiers != null) {
            // Preselection runs first, so defaults and their quantities are set before the groups
            // are copied into the lists.
            ProductModifiers preselected = this.modifiers = this.preSelectQuantityEnabledSubModifiers(modifiers);
            this.addItemQuantityAdapter.setPizzaGroup(preselected.getPizzaGroup());
            this.optionList.clear();
            this.updatedOptionList.clear();
            // optionList and updatedOptionList were just cleared, so they end up holding exactly
            // these groups, while odOptionList is only appended to.
            if (this.modifiers.getOptionGroup() != null) {
                this.optionList.addAll(this.modifiers.getOptionGroup());
                this.odOptionList.addAll(this.modifiers.getOptionGroup());
                this.updatedOptionList.addAll(this.modifiers.getOptionGroup());
            }
            // A non-empty group list starts storeSizesOptionGroupData, which reads data rather
            // than modifiers. An empty list goes straight to updateAdapterUI.
            if (this.modifiers.getOptionGroup() != null && this.modifiers.getOptionGroup().size() > 0) {
                this.storeSizesOptionGroupData();
            }
            else {
                this.updateAdapterUI(this.optionList);
            }
        }
        else {
            // Without modifiers there is nothing to validate, so the button is enabled without
            // calling buttonValidation.
            this.crossSellOrderTextView.setEnabled(true);
            this.crossSellOrderTextView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary));
        }
    }

    /**
     * Creates the main-looper handler that turns background results into UI work. 257 starts
     * filtering for one option name, and 258 stores the filtered groups and counts the latch down.
     * 259 and 260 push a stored entry to updateAdapterUI, and 263 replaces the conditioned groups
     * and hands them to the adapter again.
     */
    private void createUIHandler() {
        this.uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message message) {
                int what = message.what;
                if (what != 263) {
                    // Fallback key that message 260 uses when arg1 is not 261.
                    String defaultKey = "size";
                    switch (what) {
                        case 257: {
                            final OptionGroupResult result = (OptionGroupResult) message.obj;
                            OdCrossSellPopupBottomSheet.this.filterOptionGroupAndUpdateUI(result.name, result.optionGroups);
                            break;
                        }
                        case 258: {
                            final OptionGroupResult result = (OptionGroupResult) message.obj;
                            // This runs on the main looper, so the latch that doOnComplete waits
                            // on is released only from here. Waiting for it on the main thread
                            // would block this release.
                            OdCrossSellPopupBottomSheet.this.sizesOptionMap.put(result.name, result.optionGroups);
                            OdCrossSellPopupBottomSheet.this.countDownLatch.countDown();
                            break;
                        }
                        case 259: {
                            OdCrossSellPopupBottomSheet sheet = OdCrossSellPopupBottomSheet.this;
                            // Uses the entry stored for the synthetic size item. An absent entry
                            // is stopped by the null check in updateAdapterUI.
                            sheet.updateAdapterUI((List) sheet.sizesOptionMap.get("size"));
                            break;
                        }
                        case 260: {
                            final String key = (String) message.obj;
                            OdCrossSellPopupBottomSheet sheet = OdCrossSellPopupBottomSheet.this;
                            // An arg1 of 261 selects the key carried in obj; any other value falls
                            // back to size.
                            sheet.updateAdapterUI((List) sheet.sizesOptionMap.get((message.arg1 == 261) ? key : defaultKey));
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    // A 263 without a list, as sent when the pipeline starts, only hands the
                    // current list to the adapter again.
                    if (message.obj != null) {
                        OdCrossSellPopupBottomSheet.this.optionConditionsItemList.clear();
                        OdCrossSellPopupBottomSheet.this.optionConditionsItemList.addAll((List) message.obj);
                    }
                    OdCrossSellPopupBottomSheet.this.addItemQuantityAdapter.setOptionConditionsItemList(OdCrossSellPopupBottomSheet.this.optionConditionsItemList);
                }
                super.handleMessage(message);
            }
        };
    }

    /**
     * Runs one background pass per option of the first data group, plus a synthetic size item.
     * Each item posts 257 with a fresh clone of updatedOptionList, and each clone is filtered and
     * comes back as 258. Once the latch shows every result stored, 259 applies the size entry.
     * data must hold at least one group, or get(0) throws IndexOutOfBoundsException.
     */
    public void storeSizesOptionGroupData() {
        final List<OptionItem> options = this.data.get(0).getOptions();
        final List list = new ArrayList<>();
        // Each option is wrapped in new OptionItem(option) before it enters the stream.
        for (final OptionItem option : options) {
            list.add(new OptionItem(option));
        }
        // The synthetic item named size, with a new Availability, makes the pipeline also produce
        // the entry that message 259 reads.
        final OptionItem sizeItem = new OptionItem();
        sizeItem.setAvailability(new Availability());
        sizeItem.setName("size");
        list.add(sizeItem);
        // One count per item, so three options give a count of 4, and 259 is posted only after
        // four 258 messages.
        this.countDownLatch = new CountDownLatch(list.size());
        this.compositeDisposable.add(ItemStream.fromIterable(list).subscribeOn(BackgroundScheduler.create())
                .doOnSubscribe(new ItemConsumer() {
            @Override
            public void accept(Object value) throws Exception {
                onSubscribed((SubscriptionHandle) value);
            }

            // When the stream starts, the conditioned-group list gets a clone of updatedOptionList
            // and a filtering pass starts over it. Then 263 is sent with no list.
            public void onSubscribed(final SubscriptionHandle handle) throws Exception {
                OdCrossSellPopupBottomSheet.this.optionConditionsItemList.addAll(OdCrossSellPopupBottomSheet.this.cloneOptionGroup());
                OdCrossSellPopupBottomSheet sheet = OdCrossSellPopupBottomSheet.this;
                sheet.filterOptionConditionsItemList(sheet.optionConditionsItemList);
                Message.obtain(OdCrossSellPopupBottomSheet.this.uiHandler, 263).sendToTarget();
            }
        }).map(new ItemMapper() {
            @Override
            public Object apply(Object value) throws Exception {
                return mapItem((OptionItem) value);
            }

            // Each item gets its own clone, a deep copy made by serialization. Filtering one clone
            // therefore leaves the groups seen by other items and by updatedOptionList unchanged.
            public OptionItem mapItem(final OptionItem item) throws Exception {
                final ArrayList clonedGroups = OdCrossSellPopupBottomSheet.this.cloneOptionGroup();
                Message.obtain(OdCrossSellPopupBottomSheet.this.uiHandler, 257,
                        new OptionGroupResult(item.getName(), clonedGroups)).sendToTarget();
                return item;
            }
        }).doOnComplete(new CompletionAction() {
            @Override
            public void run() throws Exception {
                try {
                    // Blocks this completion callback until every 258 has counted down. An
                    // interrupt ends the wait early, and 259 is still sent.
                    OdCrossSellPopupBottomSheet.this.countDownLatch.await();
                }
                catch (InterruptedException ex) {}
                Message.obtain(OdCrossSellPopupBottomSheet.this.uiHandler, 259).sendToTarget();
            }
        }).observeOn(BackgroundScheduler.create()).subscribe());
    }

    /**
     * Keeps the groups whose condition list is non-empty and calls setOptionGroup on each with
     * every condition's group and then its value. It collects those groups and posts them with
     * 263, which makes them the new optionConditionsItemList on the main looper.
     */
    private void filterOptionConditionsItemList(final List<OptionGroup> list) {
        final List conditionedGroups = new ArrayList<>();
        this.compositeDisposable.add(ItemStream.fromIterable(list).filter(new ItemPredicate() {
            @Override
            public boolean test(Object value) throws Exception {
                return hasConditions((OptionGroup) value);
            }

            public boolean hasConditions(final OptionGroup optionGroup) throws Exception {
                return optionGroup.getOptionConditionsItemList() != null
                        && !optionGroup.getOptionConditionsItemList().isEmpty();
            }
        }).subscribeOn(BackgroundScheduler.create()).map(new ItemMapper() {
            @Override
            public Object apply(Object value) throws Exception {
                return applyConditions((OptionGroup) value);
            }

            // Walks every condition list of the group in order; the group itself is collected and
            // returned.
            public OptionGroup applyConditions(final OptionGroup optionGroup) throws Exception {
                final Iterator<List<OptionCondition>> iterator = optionGroup.getOptionConditionsItemList().iterator();
                while (iterator.hasNext()) {
                    for (final OptionCondition condition : iterator.next()) {
                        optionGroup.setOptionGroup(condition.getOptionGroup());
                        optionGroup.setOptionGroup(condition.getOptionValue());
                    }
                }
                conditionedGroups.add(optionGroup);
                return optionGroup;
            }
        }).doOnComplete(new CompletionAction() {
            @Override
            public void run() throws Exception {
                Message.obtain(OdCrossSellPopupBottomSheet.this.uiHandler, 263, conditionedGroups).sendToTarget();
            }
        }).subscribe());
    }

    /**
     * Deep-copies updatedOptionList by writing it to an in-memory object stream and reading it
     * back, so the groups and everything they reference must be Serializable. On an IOException or
     * ClassNotFoundException the trace is printed and null is returned. The byte output stream is
     * closed either way.
     */
    private ArrayList<OptionGroup> cloneOptionGroup() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            new ObjectOutputStream(byteArrayOutputStream).writeObject(this.updatedOptionList);
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            return (ArrayList) new ObjectInputStream(byteArrayInputStream).readObject();
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        catch (ClassNotFoundException ex2) {
            ex2.printStackTrace();
            return null;
        }
        finally {
            try {
                byteArrayOutputStream.close();
            }
            catch (IOException ex3) {
                ex3.printStackTrace();
            }
        }
    }

    /**
     * Marks as selected each group in data whose description equals that of a group in list. It
     * then refreshes the adapter and makes updatedOptionList hold the groups of data. A null list
     * returns before anything changes.
     */
    public void updateAdapterUI(final List<OptionGroup> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); ++i) {
            final String description = list.get(i).getDescription();
            for (int j = 0; j < this.data.size(); ++j) {
                // Only the first data group with a matching description is marked. With list Size,
                // Sauce and data Size, Toppings, Sauce, the groups at indexes 0 and 2 are
                // selected. Descriptions in list must not be null.
                if (description.equals(this.data.get(j).getDescription())) {
                    this.data.get(j).setSelected(true);
                    break;
                }
            }
        }
        // After the refresh, updatedOptionList takes the groups of data, selection flags included,
        // so later clones start from them.
        this.addItemQuantityAdapter.refreshOptions();
        this.updatedOptionList.clear();
        this.updatedOptionList.addAll(this.data);
    }

    /**
     * Changes no views itself. It keeps the groups of one clone that have options and no
     * conditions, collects them into a list observed on the main scheduler, and posts them with
     * 258 under groupName to be stored in sizesOptionMap.
     */
    private void filterOptionGroupAndUpdateUI(final String groupName, final List<OptionGroup> list) {
        final List collected = new ArrayList<>();
        this.compositeDisposable.add(ItemStream.fromIterable(list).filter(new ItemPredicate() {
            @Override
            public boolean test(Object value) throws Exception {
                return hasOptions((OptionGroup) value);
            }

            public boolean hasOptions(final OptionGroup optionGroup) throws Exception {
                return optionGroup.getOptions() != null && !optionGroup.getOptions().isEmpty();
            }
        }).map(new ItemMapper() {
            @Override
            public Object apply(Object value) throws Exception {
                return mapGroup((OptionGroup) value);
            }

            // Passes each group through unchanged.
            public OptionGroup mapGroup(final OptionGroup optionGroup) throws Exception {
                optionGroup.getOptions();
                new ArrayList<>();
                return optionGroup;
            }
        }).filter(new ItemPredicate() {
            @Override
            public boolean test(Object value) throws Exception {
                return hasUnconditionedOptions((OptionGroup) value);
            }

            // The second filter repeats the options check and also drops any group with
            // conditions, so only plain groups that have options reach the list.
            public boolean hasUnconditionedOptions(final OptionGroup optionGroup) throws Exception {
                return optionGroup.getOptions() != null && !optionGroup.getOptions().isEmpty() && (optionGroup.getOptionConditionsItemList() == null || optionGroup.getOptionConditionsItemList().isEmpty());
            }
        }).subscribeOn(BackgroundScheduler.create()).observeOn(MainThreadScheduler.create()).toList()
                .subscribe(new ItemConsumer() {
            @Override
            public void accept(Object value) throws Exception {
                onGroupsCollected((List) value);
            }

            // Posts 258 for the collected list. The latch expects one such message for each
            // streamed item.
            public void onGroupsCollected(final List<OptionGroup> groups) throws Exception {
                collected.addAll(groups);
                Message.obtain(OdCrossSellPopupBottomSheet.this.uiHandler, 258,
                        new OptionGroupResult(groupName, groups)).sendToTarget();
            }
        }));
    }

    /**
     * Handles the close icon and the order button. Close dismisses the sheet and tells the host.
     * Order requires first that no group is below its minimum and then that none is above its
     * maximum. On success it flags the host class and passes the trimmed instruction text; on
     * failure it shows a message through a cached Context-and-String helper.
     */
    @Override
    public void onClick(final View view) {
        try {
            int id = view.getId();
            if (id == R.id.crossSellPopupItemAddedCloseImageView) {
                this.bottomSheetDialog.dismiss();
                Activity activity = this.activity;
                // A host of any other type gets no close callback.
                if (activity instanceof MenuActivity) {
                    ((MenuActivity) activity).onCrossSellClosed();
                }
                else if (activity instanceof ItemDetailsActivity) {
                    ((ItemDetailsActivity) activity).onCrossSellClosed();
                }
                else if (activity instanceof CartActivity) {
                    ((CartActivity) activity).onCrossSellClosed();
                }
            }
            else if (id == R.id.crossSellOrderTextView) {
                final OptionGroup invalidMinGroup = this.inValidMiniSelectionProductName();
                final OptionGroup invalidMaxGroup = this.invalidMaxSelectionProductName();
                String defaultSelects = "1";
                Throwable e;
                if (invalidMinGroup == null) {
                    if (invalidMaxGroup == null) {
                        Activity activity = this.activity;
                        // MenuActivity receives only the instruction text. The other two hosts
                        // also get the result of isValidForMandatoryFields, which rewrites
                        // updatedOptionList before it validates. The sheet is not dismissed on
                        // this path.
                        if (activity instanceof MenuActivity) {
                            MenuActivity.crossSellItemAdded = true;
                            ((MenuActivity) this.activity)
                                    .onCrossSellOrdered(this.crossSellInstructionEditText.getText().toString().trim());
                            return;
                        }
                        if (activity instanceof ItemDetailsActivity) {
                            ItemDetailsActivity.crossSellItemAdded = true;
                            ((ItemDetailsActivity) this.activity)
                                    .onCrossSellOrdered(this.crossSellInstructionEditText.getText().toString().trim(),
                                    this.isValidForMandatoryFields());
                            return;
                        }
                        if (activity instanceof CartActivity) {
                            CartActivity.crossSellItemAdded = true;
                            ((CartActivity) this.activity)
                                    .onCrossSellOrdered(this.crossSellInstructionEditText.getText().toString().trim(),
                                    this.isValidForMandatoryFields());
                        }
                        return;
                    }
                    // The max message takes minSelects as its lower bound, or 1 when that is
                    // empty. For empty minSelects, maxSelects 3 and group Toppings it reads
                    // max_selection_prefix, 1, max_selection_separator, 3, selection_for_group,
                    // Toppings. Unlike the min message, the text null is not replaced here.
                    String message = new StringBuilder()
                            .append(this.activity.getResources()
                            .getString(R.string.max_selection_prefix))
                            .append(!TextUtils.isEmpty(invalidMaxGroup.getMinSelects())
                            ? invalidMaxGroup.getMinSelects() : defaultSelects)
                            .append(this.activity.getResources()
                            .getString(R.string.max_selection_separator))
                            .append(invalidMaxGroup.getMaxSelects())
                            .append(this.activity.getResources()
                            .getString(R.string.selection_for_group))
                            .append(invalidMaxGroup.getDescription()).toString();
                    Activity activity = this.activity;
                    try {
                        Object[] args = {activity, message};
                        Object method = RuntimeClassLoader.memberCache.get(1482430818);
                        if (method == null) {
                            method = ((Class) RuntimeClassLoader.loadClass(2016
                                    - TextUtils.indexOf("", "", 0, 0),
                                    (char) (14028 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    10 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("read", Context.class, String.class);
                            RuntimeClassLoader.memberCache.put(1482430818, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                else {
                    // The min message uses minSelects unless it is empty or the word null, in
                    // which case 1 is shown.
                    String message = new StringBuilder()
                            .append(this.activity.getString(R.string.min_selection_prefix))
                            .append(!TextUtils.isEmpty(invalidMinGroup.getMinSelects())
                            && !invalidMinGroup.getMinSelects().equalsIgnoreCase("null")
                            ? invalidMinGroup.getMinSelects() : defaultSelects)
                            .append(this.activity.getResources()
                            .getString(R.string.selection_for_group))
                            .append(invalidMinGroup.getDescription()).toString();
                    Activity activity = this.activity;
                    try {
                        Object[] args = {activity, message};
                        Object method = RuntimeClassLoader.memberCache.get(1482430818);
                        if (method == null) {
                            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 2016;
                            char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 14029);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) RuntimeClassLoader.loadClass(classIndex, classKey,
                                    12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("read", Context.class, String.class);
                            RuntimeClassLoader.memberCache.put(1482430818, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                // Reached only after a failed helper call; its cause is thrown when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the first selected group in optionList whose selections go over its maxSelects, or
     * null. Quantity groups compare the sum of positive quantities; other groups compare the
     * adapter's selected count for that index. A group whose maxSelects is empty or the word null
     * is skipped.
     */
    private OptionGroup invalidMaxSelectionProductName() {
        try {
            for (int i = 0; i < this.optionList.size(); ++i) {
                final OptionGroup optionGroup = this.optionList.get(i);
                // needsCheck is 0 for a group that is optional and has no selection in the adapter
                // and, while the quantity flag is on, is also not a quantityEnabled group; such
                // groups are skipped. Every other group gets 1.
                int needsCheck = (!this.activity.getResources().getBoolean(R.bool.quantity_selection_enabled)
                        ? !optionGroup.isMandatory() && !this.addItemQuantityAdapter.hasSelection(i)
                        : !optionGroup.isMandatory() && !this.addItemQuantityAdapter.hasSelection(i)
                        && !optionGroup.getCategoryType().equalsIgnoreCase("quantityEnabled")) ? 0 : 1;
                if (optionGroup.isSelected() && needsCheck != 0
                        && !TextUtils.isEmpty(optionGroup.getMaxSelects())
                        && optionGroup.getMaxSelects() != null
                        && !optionGroup.getMaxSelects().equalsIgnoreCase("null")) {
                    Throwable e;
                    failure: {
                        if (optionGroup.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                            String maxSelects = optionGroup.getMaxSelects();
                            int maxCount;
                            try {
                                Object[] args = {maxSelects};
                                Object method = RuntimeClassLoader.memberCache.get(212883980);
                                if (method == null) {
                                    method = ((Class) RuntimeClassLoader.loadClass(Color.green(0) + 2016,
                                            (char) (14028 - Color.argb(0, 0, 0, 0)),
                                            11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("valueOf", String.class);
                                    RuntimeClassLoader.memberCache.put(212883980, method);
                                }
                                maxCount = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // Only positive quantities count. With a max of 2 and quantities 1, 2
                            // and 0 the total is 3, so the group is returned.
                            int total = 0;
                            for (final OptionItem option : optionGroup.getOptions()) {
                                if (option.getCurrentQuantity() > 0) {
                                    total += option.getCurrentQuantity();
                                }
                            }
                            if (total > maxCount) {
                                return optionGroup;
                            }
                            continue;
                        }
                        String maxSelects = optionGroup.getMaxSelects();
                        int maxCount;
                        try {
                            Object[] args = {maxSelects};
                            Object method = RuntimeClassLoader.memberCache.get(212883980);
                            if (method == null) {
                                method = ((Class) RuntimeClassLoader.loadClass(2015
                                        - TextUtils.lastIndexOf("", '0'), (char) (-16763188 - Color.rgb(0, 0, 0)),
                                        11 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("valueOf", String.class);
                                RuntimeClassLoader.memberCache.put(212883980, method);
                            }
                            maxCount = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        // A parsed max of -1 or less turns the limit off. With a max of 2 and
                        // three options selected in the adapter, the group is returned.
                        if (maxCount > -1 && maxCount < this.addItemQuantityAdapter.getSelectedCount(i)) {
                            return optionGroup;
                        }
                        continue;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the first group in optionList that is below its minimum, or null, and its result
     * enables or disables the order button. A group with size conditions is judged only when a
     * size is checked and one of its conditions names it. Every other group takes the general
     * check.
     */
    public OptionGroup inValidMiniSelectionProductName() {
        try {
            int i = 0;
            int sizeChecked;
            String name;
            // Finds the checked option of the first "Size" group, if any.
            while (true) {
                // Leaving this labelled block, by break or by reaching its end, means no size is
                // checked: there is no Size group, it has no options, or none is checked. Only the
                // first group whose description is exactly Size is examined.
                noCheckedSize: {
                    if (i < this.optionList.size()) {
                        if (!this.optionList.get(i).getDescription().equals("Size")) {
                            i++;
                            continue;
                        }
                        if (this.optionList.get(i).getOptions() != null && this.optionList.get(i).getOptions().size() > 0) {
                            final Iterator<OptionItem> iterator = this.optionList.get(i).getOptions().iterator();
                            OptionItem option;
                            do {
                                if (!iterator.hasNext()) {
                                    break noCheckedSize;
                                }
                                option = iterator.next();
                            } while (!option.getChecked().equalsIgnoreCase("true"));
                            // The first option whose checked value equals true, ignoring case,
                            // supplies the size name.
                            name = option.getName();
                            sizeChecked = 1;
                            break;
                        }
                    }
                }
                sizeChecked = 0;
                name = "";
                break;
            }
            for (int j = 0; j < this.optionList.size(); ++j) {
                final OptionGroup optionGroup = this.optionList.get(j);
                int minCount;
                // minCount is 0 when minSelects is empty or the word null. Any other text is
                // parsed with Integer.valueOf.
                if (!TextUtils.isEmpty(optionGroup.getMinSelects()) && !optionGroup.getMinSelects().equalsIgnoreCase("null")) {
                    minCount = Integer.valueOf(optionGroup.getMinSelects());
                }
                else {
                    minCount = 0;
                }
                Throwable e;
                failure: {
                    // This branch covers groups with size conditions while a size is checked, then
                    // moves to the next group, so such groups never also take the general check.
                    if (sizeChecked != 0 && optionGroup.getSizeConditions() != null
                            && optionGroup.getSizeConditions().size() > 0) {
                        for (int k = 0; k < optionGroup.getSizeConditions().size(); ++k) {
                            // A condition counts when it names the checked size, ignoring case,
                            // and the group is selected. The group must also be mandatory or have
                            // a minimum or a selection, and be mandatory or have non-empty
                            // minSelects.
                            if (((String) optionGroup.getSizeConditions().get(k))
                                    .equalsIgnoreCase(name) && optionGroup.isSelected()
                                    && (optionGroup.isMandatory() || minCount > 0
                                    || this.addItemQuantityAdapter.hasSelection(j)) && (optionGroup.isMandatory()
                                    || !TextUtils.isEmpty(optionGroup.getMinSelects()))) {
                                String minSelects = optionGroup.getMinSelects();
                                int requiredCount;
                                try {
                                    Object[] args = {minSelects};
                                    Object method = RuntimeClassLoader.memberCache.get(212883980);
                                    if (method == null) {
                                        method = ((Class) RuntimeClassLoader.loadClass(Color.red(0) + 2016,
                                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14028),
                                                11 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                .getMethod("valueOf", String.class);
                                        RuntimeClassLoader.memberCache.put(212883980, method);
                                    }
                                    requiredCount = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break failure;
                                }
                                // A required count of -1 or less turns the check off.
                                if (requiredCount > -1) {
                                    int selectedCount;
                                    // Quantity groups sum their positive quantities. Other groups
                                    // ask the cached Context-and-List helper for a count.
                                    if (optionGroup.getCategoryType()
                                            .equalsIgnoreCase("quantityEnabled")) {
                                        selectedCount = 0;
                                        for (final OptionItem option : optionGroup.getOptions()) {
                                            if (option.getCurrentQuantity() > 0) {
                                                selectedCount += option.getCurrentQuantity();
                                            }
                                        }
                                    } else {
                                        Activity activity = this.activity;
                                        List<OptionItem> options = optionGroup.getOptions();
                                        try {
                                            Object[] args = {activity, options};
                                            Object method = RuntimeClassLoader.memberCache.get(84983609);
                                            if (method == null) {
                                                method = ((Class) RuntimeClassLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                        >> 16) + 2016, (char) (14028 - TextUtils.getOffsetAfter("", 0)),
                                                        (ViewConfiguration.getTapTimeout() >> 16) + 11))
                                                        .getMethod("invoke", Context.class, List.class);
                                                RuntimeClassLoader.memberCache.put(84983609, method);
                                            }
                                            selectedCount = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break failure;
                                        }
                                    }
                                    // The group fails only when both the computed count and the
                                    // adapter's count for its index are below the requirement.
                                    if (selectedCount < requiredCount && this.addItemQuantityAdapter.getSelectedCount(j) < requiredCount) {
                                        return optionGroup;
                                    }
                                }
                            }
                        }
                        continue;
                    }
                    // The general check uses the same conditions: selected, mandatory or with a
                    // minimum or selection, and mandatory or with non-empty minSelects.
                    if (optionGroup.isSelected() && (optionGroup.isMandatory()
                            || minCount > 0 || this.addItemQuantityAdapter.hasSelection(j))
                            && (optionGroup.isMandatory()
                            || !TextUtils.isEmpty(optionGroup.getMinSelects()))) {
                        String minSelects = optionGroup.getMinSelects();
                        int requiredCount;
                        try {
                            Object[] args = {minSelects};
                            Object method = RuntimeClassLoader.memberCache.get(212883980);
                            if (method == null) {
                                method = ((Class) RuntimeClassLoader.loadClass(2016
                                        - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 14029),
                                        11 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("valueOf", String.class);
                                RuntimeClassLoader.memberCache.put(212883980, method);
                            }
                            requiredCount = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        if (requiredCount > -1) {
                            if (optionGroup.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                                int total = 0;
                                for (final OptionItem option : optionGroup.getOptions()) {
                                    if (option.getCurrentQuantity() > 0) {
                                        total += option.getCurrentQuantity();
                                        continue;
                                    }
                                    // A default option with no selection state yet counts as its
                                    // quantity plus 1. With a requirement of 2, one option at
                                    // quantity 1 and one such default at 0 bring the total to 2,
                                    // so the group passes. The size-conditioned branch does not
                                    // count defaults this way.
                                    if (option.isDefault() && option.isSelected() == null) {
                                        total += option.getCurrentQuantity() + 1;
                                    }
                                }
                                if (total < requiredCount) {
                                    return optionGroup;
                                }
                                continue;
                            }
                            Activity activity = this.activity;
                            List<OptionItem> options = optionGroup.getOptions();
                            int selectedCount;
                            try {
                                Object[] args = {activity, options};
                                Object method = RuntimeClassLoader.memberCache.get(84983609);
                                if (method == null) {
                                    int classIndex = 2016 - View.resolveSizeAndState(0, 0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) RuntimeClassLoader.loadClass(classIndex,
                                            (char) (14029
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            Color.red(0) + 11)).getMethod("invoke", Context.class, List.class);
                                    RuntimeClassLoader.memberCache.put(84983609, method);
                                }
                                selectedCount = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            if (selectedCount < requiredCount && this.addItemQuantityAdapter.getSelectedCount(j) < requiredCount) {
                                return optionGroup;
                            }
                        }
                    }
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copies the modifiers chosen in updatedOptionList onto the matching options of optionList,
     * makes updatedOptionList hold the optionList groups, and validates that list. The list copy
     * is shallow, so setModifiers changes the same option objects that optionList holds.
     */
    private boolean isValidForMandatoryFields() {
        final List currentGroups = new ArrayList<>();
        currentGroups.addAll(this.optionList);
        final List updatedGroups = new ArrayList<>(this.updatedOptionList);
        for (int i = 0; i < currentGroups.size(); ++i) {
            final OptionGroup currentGroup = (OptionGroup) currentGroups.get(i);
            // Groups are paired by index and must also share a description. If the updated list is
            // shorter, the remaining groups are left as they are.
            if (updatedGroups.size() > i) {
                final OptionGroup updatedGroup = (OptionGroup) updatedGroups.get(i);
                if (currentGroup.getDescription().equals(updatedGroup.getDescription())) {
                    final List<OptionItem> options = currentGroup.getOptions();
                    final List<OptionItem> updatedOptions = updatedGroup.getOptions();
                    // Options are paired by index too, so the updated group needs at least as many
                    // options as the current one. A null modifier list is replaced by a new empty
                    // one.
                    for (int j = 0; j < options.size(); ++j) {
                        options.get(j).setModifiers(updatedOptions.get(j).getModifiers() != null ? updatedOptions.get(j).getModifiers() : new ArrayList<>());
                    }
                }
            }
        }
        // updatedOptionList is replaced before validation, so later clones start from these
        // groups.
        this.updatedOptionList.clear();
        this.updatedOptionList.addAll(currentGroups);
        return this.isValidForMandatoryFields(this.activity, this.updatedOptionList);
    }

    /**
     * Makes two passes over list, each through its own cached helper called with the activity, the
     * group and -1. The first false from either pass returns false, and an empty list returns
     * true.
     */
    private boolean isValidForMandatoryFields(final Activity activity, final List<OptionGroup> list) {
        try {
            int i = 0;
            Throwable e;
            while (true) {
                if (i >= list.size()) {
                    int j = 0;
                    while (true) {
                        if (j >= list.size()) {
                            return true;
                        }
                        OptionGroup optionGroup = list.get(j);
                        try {
                            Object[] args = new Object[3];
                            args[2] = -1L;
                            args[1] = optionGroup;
                            args[0] = activity;
                            Object method = RuntimeClassLoader.memberCache.get(94074552);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2016;
                                char classKey = (char) (-16763188 - Color.rgb(0, 0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) RuntimeClassLoader.loadClass(classIndex, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10))
                                        .getMethod("invokeSuspend", Context.class, OptionGroup.class,
                                        long.class);
                                RuntimeClassLoader.memberCache.put(94074552, method);
                            }
                            if (!(Boolean) ((Method) method).invoke(null, args)) {
                                return false;
                            }
                            j++;
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    break;
                }
                // First pass, through the valueOf helper. The second pass starts only after every
                // group has passed this one.
                OptionGroup optionGroup = list.get(i);
                try {
                    Object[] args = new Object[3];
                    args[2] = -1L;
                    args[1] = optionGroup;
                    args[0] = activity;
                    Object method = RuntimeClassLoader.memberCache.get(870851900);
                    if (method == null) {
                        method = ((Class) RuntimeClassLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 2016, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14028),
                                AndroidCharacter.getMirror('0') - 37))
                                .getMethod("valueOf", Context.class, OptionGroup.class, long.class);
                        RuntimeClassLoader.memberCache.put(870851900, method);
                    }
                    if (!(Boolean) ((Method) method).invoke(null, args)) {
                        return false;
                    }
                    i++;
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Mutates and returns the given modifiers. First, in quantity groups without conditions, every
     * default option is selected, given quantity 1 when it had 0 and the group has a positive
     * minimum, and recorded as Description:Name. Then each group with conditions walks its first
     * condition list, raises default options at the same index to quantity 1 under the same rule,
     * and becomes selected when a condition's group:value key was recorded.
     */
    private ProductModifiers preSelectQuantityEnabledSubModifiers(final ProductModifiers productModifiers) {
        final ArrayList list = new ArrayList<>();
        for (int i = 0; i < productModifiers.getOptionGroup().size(); ++i) {
            if (((OptionGroup) productModifiers.getOptionGroup().get(i)).getOptionConditionsItemList()
                    == null && ((OptionGroup) productModifiers.getOptionGroup().get(i)).isQuantities()) {
                for (int j = 0; j
                        < ((OptionGroup) productModifiers.getOptionGroup().get(i)).getOptions().size(); ++j) {
                    // The minimum is recomputed for every option, always from the same group.
                    final int minselection = this.getMinselection((OptionGroup) productModifiers.getOptionGroup().get(i));
                    if (((OptionItem) ((OptionGroup) productModifiers.getOptionGroup().get(i))
                            .getOptions().get(j)).isDefault()) {
                        ((OptionItem) ((OptionGroup) productModifiers.getOptionGroup().get(i))
                                .getOptions().get(j)).setSelected(true);
                        if (((OptionItem) ((OptionGroup) productModifiers.getOptionGroup().get(i))
                                .getOptions().get(j)).getCurrentQuantity() == 0 && minselection > 0) {
                            ((OptionItem) ((OptionGroup) productModifiers.getOptionGroup().get(i))
                                    .getOptions().get(j)).setCurrentQuantity(1);
                        }
                        // For a group Crust with the default option Thin, the key is Crust:Thin.
                        list.add(((OptionGroup) productModifiers.getOptionGroup().get(i)).getDescription()
                                + ":" + ((OptionItem) ((OptionGroup) productModifiers.getOptionGroup()
                                .get(i)).getOptions().get(j)).getName());
                    }
                }
            }
        }
        for (int k = 0; k < productModifiers.getOptionGroup().size(); ++k) {
            if (((OptionGroup) productModifiers.getOptionGroup().get(k)).getOptionConditionsItemList()
                    != null) {
                // Only the first list of conditions is read, so a group with conditions must hold
                // at least one such list. Entries are paired with options by index, and indexes
                // past the options are skipped for the quantity step.
                for (int l = 0; l < ((List) ((OptionGroup) productModifiers.getOptionGroup().get(k))
                        .getOptionConditionsItemList().get(0)).size(); ++l) {
                    final int minselection = this.getMinselection((OptionGroup) productModifiers.getOptionGroup().get(k));
                    if (l < ((OptionGroup) productModifiers.getOptionGroup().get(k)).getOptions().size()
                            && ((OptionItem) ((OptionGroup) productModifiers.getOptionGroup().get(k))
                            .getOptions().get(l)).isDefault()
                            && ((OptionItem) ((OptionGroup) productModifiers.getOptionGroup().get(k))
                            .getOptions().get(l)).getCurrentQuantity() == 0 && minselection > 0) {
                        ((OptionItem) ((OptionGroup) productModifiers.getOptionGroup().get(k))
                                .getOptions().get(l)).setCurrentQuantity(1);
                    }
                    final String conditionKey = ((OptionCondition) ((List) ((OptionGroup) productModifiers.getOptionGroup()
                            .get(k)).getOptionConditionsItemList().get(0)).get(l)).getOptionGroup() + ":"
                            + ((OptionCondition) ((List) ((OptionGroup) productModifiers.getOptionGroup()
                            .get(k)).getOptionConditionsItemList().get(0)).get(l)).getOptionValue();
                    // A conditioned group whose first-list entry has group Crust and value Thin is
                    // selected when Crust:Thin was recorded. The key is also registered with the
                    // adapter, which must already exist.
                    if (list.contains(conditionKey)) {
                        ((OptionGroup) productModifiers.getOptionGroup().get(k)).setSelected(true);
                        this.addItemQuantityAdapter.addPreselectedCondition(conditionKey);
                    }
                }
            }
        }
        return productModifiers;
    }

    /**
     * Parses minSelects. Empty text or the word null gives 0, and text that does not parse prints
     * its trace and gives 0, so 2 gives 2 and abc gives 0.
     */
    private int getMinselection(final OptionGroup optionGroup) {
        try {
            if (!TextUtils.isEmpty(optionGroup.getMinSelects()) && !optionGroup.getMinSelects().equalsIgnoreCase("null")) {
                return Integer.valueOf(optionGroup.getMinSelects());
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    // Runtime integrity check: rebuilds or reuses cached verification tables and compares their entries.
    @Override
    public void attachBaseContext(final Context context) {
        // super.attachBaseContext runs first, so the base context is set before any check. A first
        // table is then either taken from a cached static field or built from an int that a
        // decoded static method returns for this object. Two of its entries are compared, the same
        // is done with a second table, and any new table and long are stored back into static
        // fields.
        try {
            int i = 2 % 2;
            super.attachBaseContext(context);
            // Besides advancing the shared counter, the parity of this sum picks the branch below.
            int counter = sequenceCounterC + 93;
            sequenceCounterD = counter % 128;
            int parity = counter % 2;
            Throwable e;
            runtimeFailure: {
                Throwable invokeError;
                invokeFailure: {
                    byte[] bs;
                    Object[] table;
                    firstCheck: {
                        refreshFirst: {
                            reuseFirst: {
                                tampered: {
                                    Exception caught;
                                    try {
                                        // Reads a stored long from a loaded class. The table is
                                        // rebuilt when that long is -1, or when the long plus 1921
                                        // is below the one returned by a decoded no-argument
                                        // method; otherwise the cached table is reused.
                                        if (parity != 0) {
                                            int classIndex = 368 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            Class loaded = (Class) RuntimeClassLoader.loadClass(classIndex,
                                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                    + 11827), 37 - TextUtils.indexOf("", "", 0, 0));
                                            // The field's name is decoded from entries of
                                            // encodedBytes.
                                            bs = encodedBytes;
                                            byte first = (byte) bs[9];
                                            byte second = (byte) (first + 1);
                                            Object[] nameHolder = new Object[1];
                                            decodeString(first, second, (byte) second, nameHolder);
                                            long l = loaded.getField((String) nameHolder[0]).getLong(null);
                                            if (l != -1L) {
                                                char[] timeClassChars = {};
                                                int timeClassLength = 22 - Color.blue(0);
                                                float secondComplexToFloat = TypedValue.complexToFloat(0);
                                                byte timeClassKey = (byte) (113 - (secondComplexToFloat > 0.0F ? 1
                                                        : secondComplexToFloat == 0.0F ? 0 : -1));
                                                Object[] timeClassName = new Object[1];
                                                decodeCharString(timeClassChars, timeClassLength, timeClassKey, timeClassName);
                                                Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                                char[] timeMethodChars = {};
                                                int timeMethodLength = 15 - TextUtils.getOffsetBefore("", 0);
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                byte timeMethodKey = (byte) (21
                                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                                Object[] timeMethodName = new Object[1];
                                                decodeCharString(timeMethodChars, timeMethodLength, timeMethodKey, timeMethodName);
                                                if (l + 1921L
                                                        >= (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)) {
                                                    break reuseFirst;
                                                }
                                            }
                                            break refreshFirst;
                                        }
                                        // In the other parity the same field is read and its value
                                        // is dropped.
                                        Class loaded = (Class) RuntimeClassLoader.loadClass(368
                                                - Gravity.getAbsoluteGravity(0, 0), (char) (Color.blue(0) + 11827),
                                                37 - Color.alpha(0));
                                        byte first = (byte) encodedBytes[9];
                                        byte second = (byte) (first + 1);
                                        Object[] nameHolder = new Object[1];
                                        decodeString(first, second, (byte) second, nameHolder);
                                        loaded.getField((String) nameHolder[0]).getLong(null);
                                    } catch (Exception thrown) {
                                        // An exception while reading the stored value ends in a
                                        // new RuntimeException thrown from the runtimeFailure
                                        // exit.
                                        caught = thrown;
                                        break tampered;
                                    }
                                    try {
                                        try {
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Exception thrown) {
                                            caught = thrown;
                                        }
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                }
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break runtimeFailure;
                                }
                            }
                            // Reuse path: fetches the cached value from a static field, derives an
                            // index from fixed arguments through one cached helper, and uses
                            // another helper to select the table from the cached value.
                            Class tableClass = (Class) RuntimeClassLoader.loadClass(367
                                    - TextUtils.indexOf("", '0'), (char) (11827 - KeyEvent.normalizeMetaState(0)),
                                    37 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte tableOffset = (byte) (bs[15] - 1);
                            byte tableLength = (byte) (bs[9] + 1);
                            Object[] tableFieldName = new Object[1];
                            decodeString(tableOffset, (byte) (tableOffset + 2), tableLength, tableFieldName);
                            Object cachedTable = tableClass.getField((String) tableFieldName[0]).get(null);
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = 1318871310;
                                Object method = RuntimeClassLoader.memberCache.get(2620521);
                                if (method == null) {
                                    Class methodClass = (Class) RuntimeClassLoader.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 368,
                                            (char) (11827 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            37 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte offset = (byte) bs[4];
                                    byte seed = (byte) -bs[5];
                                    byte length = (byte) (bs[9] + 1);
                                    Object[] methodName = new Object[1];
                                    decodeString(offset, seed, length, methodName);
                                    method = methodClass.getMethod((String) methodName[0], int.class, int.class);
                                    RuntimeClassLoader.memberCache.put(2620521, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = intValue;
                                lookupArgs[0] = cachedTable;
                                Object lookupMethod = RuntimeClassLoader.memberCache.get(653672299);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) RuntimeClassLoader.loadClass(View.MeasureSpec.getSize(0)
                                            + 1778, (char) (5267 - KeyEvent.getDeadChar(0, 0)),
                                            19 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    RuntimeClassLoader.memberCache.put(653672299, lookupMethod);
                                }
                                table = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                invokeError = thrown;
                                break invokeFailure;
                            }
                            int reuseCounter = sequenceCounterC + 95;
                            sequenceCounterD = reuseCounter % 128;
                            int reuseParity = reuseCounter % 2;
                            break firstCheck;
                        }
                        // Rebuild path: a cached three-int helper turns the int for this object
                        // into a new table, and the table is stored back into the static field.
                        // The long from the decoded method is then stored in the field read at the
                        // start, so the next call can reuse the table.
                        char[] hashClassChars = {};
                        int hashClassLength = TextUtils.indexOf("", "") + 16;
                        byte hashClassKey = (byte) (Color.rgb(0, 0, 0) + 16777291);
                        Object[] hashClassName = new Object[1];
                        decodeCharString(hashClassChars, hashClassLength, hashClassKey, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        char[] hashMethodChars = {};
                        int hashMethodLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte hashMethodKey = (byte) (99 - View.resolveSize(0, 0));
                        Object[] hashMethodName = new Object[1];
                        decodeCharString(hashMethodChars, hashMethodLength, hashMethodKey, hashMethodName);
                        int intValue = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1318871310;
                            args[1] = 0;
                            args[0] = intValue;
                            Object method = RuntimeClassLoader.memberCache.get(1502327686);
                            if (method == null) {
                                Class methodClass = (Class) RuntimeClassLoader.loadClass((android.os.Process.myPid()
                                        >> 22) + 368, (char) (11826 - TextUtils.lastIndexOf("", '0', 0)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 37);
                                byte offset = (byte) (bs[15] - 1);
                                byte length = (byte) (bs[9] + 1);
                                Object[] methodName = new Object[1];
                                decodeString(offset, (byte) (offset + 2), length, methodName);
                                method = methodClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                RuntimeClassLoader.memberCache.put(1502327686, method);
                            }
                            table = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            invokeError = thrown;
                            break invokeFailure;
                        }
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class tableClass = (Class) RuntimeClassLoader.loadClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 368, (char) (Color.red(0) + 11827),
                                37 - View.getDefaultSize(0, 0));
                        byte tableOffset = (byte) (bs[15] - 1);
                        byte tableLength = (byte) (bs[9] + 1);
                        Object[] tableFieldName = new Object[1];
                        decodeString(tableOffset, (byte) (tableOffset + 2), tableLength, tableFieldName);
                        tableClass.getField((String) tableFieldName[0]).set(null, table);
                        long longValue;
                        // If that long cannot be obtained, the check ends in a new
                        // RuntimeException.
                        try {
                            char[] timeClassChars = {};
                            int timeClassLength = 21 - android.os.Process.getGidForName("");
                            byte timeClassKey = (byte) (113 - View.MeasureSpec.getSize(0));
                            Object[] timeClassName = new Object[1];
                            decodeCharString(timeClassChars, timeClassLength, timeClassKey, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            char[] timeMethodChars = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int timeMethodLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
                            byte timeMethodKey = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 20);
                            Object[] timeMethodName = new Object[1];
                            decodeCharString(timeMethodChars, timeMethodLength, timeMethodKey, timeMethodName);
                            longValue = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception thrown) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable rethrown) {
                                e = rethrown;
                                break runtimeFailure;
                            }
                        }
                        Long l = longValue;
                        Class timestampClass = (Class) RuntimeClassLoader.loadClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 368, (char) (11827 - Color.argb(0, 0, 0, 0)),
                                37 - View.combineMeasuredStates(0, 0));
                        byte first = (byte) bs[9];
                        byte second = (byte) (first + 1);
                        Object[] timestampFieldName = new Object[1];
                        decodeString(first, second, (byte) second, timestampFieldName);
                        timestampClass.getField((String) timestampFieldName[0]).set(null, l);
                    }
                    // Compares the first int of entries 1 and 0 of the table. Both outcomes then
                    // run the cached index and lookup helpers on a further entry and drop the
                    // results: entry 125 or 9 when they match, entry 9 when they differ.
                    int expected = ((int[]) table[1])[0];
                    int actual = ((int[]) table[0])[0];
                    if (actual == expected) {
                        int matchCounter = sequenceCounterD + 119;
                        sequenceCounterC = matchCounter % 128;
                        // When they match, the counter's parity picks entry 125 or entry 9.
                        if (matchCounter % 2 != 0) {
                            int entry = ((int[]) table[125])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 1;
                                args[0] = entry;
                                Object method = RuntimeClassLoader.memberCache.get(2620521);
                                if (method == null) {
                                    Class methodClass = (Class) RuntimeClassLoader.loadClass(368
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (11827 - Color.red(0)), TextUtils.lastIndexOf("", '0') + 38);
                                    byte offset = (byte) bs[4];
                                    byte seed = (byte) -bs[5];
                                    byte length = (byte) (bs[9] + 1);
                                    Object[] methodName = new Object[1];
                                    decodeString(offset, seed, length, methodName);
                                    method = methodClass.getMethod((String) methodName[0], int.class, int.class);
                                    RuntimeClassLoader.memberCache.put(2620521, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = intValue;
                                lookupArgs[0] = table;
                                Object lookupMethod = RuntimeClassLoader.memberCache.get(653672299);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) RuntimeClassLoader.loadClass((ViewConfiguration.getTouchSlop()
                                            >> 8) + 1778, (char) (5267 - ExpandableListView.getPackedPositionGroup(0L)),
                                            19 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    RuntimeClassLoader.memberCache.put(653672299, lookupMethod);
                                }
                                ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                invokeError = thrown;
                                break invokeFailure;
                            }
                        } else {
                            int entry = ((int[]) table[9])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = entry;
                                Object method = RuntimeClassLoader.memberCache.get(2620521);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 368;
                                    float minVolume = AudioTrack.getMinVolume();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class methodClass = (Class) RuntimeClassLoader.loadClass(classIndex,
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11827),
                                            37 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte offset = (byte) bs[4];
                                    byte seed = (byte) -bs[5];
                                    byte length = (byte) (bs[9] + 1);
                                    Object[] methodName = new Object[1];
                                    decodeString(offset, seed, length, methodName);
                                    method = methodClass.getMethod((String) methodName[0], int.class, int.class);
                                    RuntimeClassLoader.memberCache.put(2620521, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = intValue;
                                lookupArgs[0] = table;
                                Object lookupMethod = RuntimeClassLoader.memberCache.get(653672299);
                                if (lookupMethod == null) {
                                    int classIndex = View.MeasureSpec.getSize(0) + 1778;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    lookupMethod = ((Class) RuntimeClassLoader.loadClass(classIndex,
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 5268), 19 - Color.alpha(0)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    RuntimeClassLoader.memberCache.put(653672299, lookupMethod);
                                }
                                ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                invokeError = thrown;
                                break invokeFailure;
                            }
                        }
                    } else {
                        List entries = new ArrayList<>();
                        entries.add((String) table[2]);
                        entries.add((String) table[3]);
                        entries.add((String) table[4]);
                        entries.add((String) table[5]);
                        entries.add((String) table[6]);
                        entries.add((String) table[7]);
                        entries.add((String) table[8]);
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                        int entry = ((int[]) table[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = entry;
                            Object method = RuntimeClassLoader.memberCache.get(2620521);
                            if (method == null) {
                                Class methodClass = (Class) RuntimeClassLoader.loadClass(368
                                        - ExpandableListView.getPackedPositionType(0L), (char) (11827 - Color.alpha(0)),
                                        TextUtils.indexOf("", '0', 0) + 38);
                                byte offset = (byte) bs[4];
                                byte seed = (byte) -bs[5];
                                byte length = (byte) (bs[9] + 1);
                                Object[] methodName = new Object[1];
                                decodeString(offset, seed, length, methodName);
                                method = methodClass.getMethod((String) methodName[0], int.class, int.class);
                                RuntimeClassLoader.memberCache.put(2620521, method);
                            }
                            int intValue = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = intValue;
                            lookupArgs[0] = table;
                            Object lookupMethod = RuntimeClassLoader.memberCache.get(653672299);
                            if (lookupMethod == null) {
                                lookupMethod = ((Class) RuntimeClassLoader.loadClass(1777
                                        - ImageFormat.getBitsPerPixel(0),
                                        (char) (5266 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        67 - AndroidCharacter.getMirror('0')))
                                        .getMethod("valueOf", Object[].class, int.class);
                                RuntimeClassLoader.memberCache.put(653672299, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            invokeError = thrown;
                            break invokeFailure;
                        }
                    }
                    // Second check, with the same pattern on another class and field. The table is
                    // reused when the stored long is not -1 and its sum with the large offset is
                    // not below the decoded long; otherwise it is rebuilt.
                    int secondCounter = sequenceCounterD + 75;
                    sequenceCounterC = secondCounter % 128;
                    int secondParity = secondCounter % 2;
                    Object[] secondTable;
                    secondCheck: {
                        refreshSecond: {
                            try {
                                int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 455;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class loaded = (Class) RuntimeClassLoader.loadClass(classIndex,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", '0', 0, 0) + 33);
                                byte offset = (byte) (bs[7] + 1);
                                byte seed = (byte) -bs[5];
                                byte length = (byte) -bs[9];
                                Object[] fieldName = new Object[1];
                                decodeString(offset, seed, length, fieldName);
                                long l = loaded.getField((String) fieldName[0]).getLong(null);
                                if (l == -1L) {
                                    break refreshSecond;
                                }
                                char[] timeClassChars = {};
                                int timeClassLength = KeyEvent.normalizeMetaState(0) + 22;
                                byte timeClassKey = (byte) (TextUtils.getCapsMode("", 0, 0) + 113);
                                Object[] timeClassName = new Object[1];
                                decodeCharString(timeClassChars, timeClassLength, timeClassKey, timeClassName);
                                Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                char[] timeMethodChars = {};
                                int timeMethodLength = 15 - (android.os.Process.myPid() >> 22);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                byte timeMethodKey = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19);
                                Object[] timeMethodName = new Object[1];
                                decodeCharString(timeMethodChars, timeMethodLength, timeMethodKey, timeMethodName);
                                if (l + 4611686018427387927L < (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)) {
                                    break refreshSecond;
                                }
                            } catch (Exception thrown) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable rethrown) {
                                    e = rethrown;
                                    break runtimeFailure;
                                }
                            }
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class tableClass = (Class) RuntimeClassLoader.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 454,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    View.MeasureSpec.getSize(0) + 32);
                            byte tableOffset = (byte) bs[3];
                            byte tableSeed = (byte) (bs[15] + 1);
                            Object[] tableFieldName = new Object[1];
                            decodeString(tableOffset, tableSeed, (byte) (tableSeed + 1), tableFieldName);
                            Object cachedTable = tableClass.getField((String) tableFieldName[0]).get(null);
                            // Reuse path for the second table: an index from the cached three-int
                            // helper selects the table from the cached value through the values
                            // helper.
                            try {
                                Object[] args = new Object[3];
                                args[2] = 11;
                                args[1] = 0;
                                args[0] = -870133775;
                                Object method = RuntimeClassLoader.memberCache.get(-333082286);
                                if (method == null) {
                                    Class methodClass = (Class) RuntimeClassLoader.loadClass(454
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (android.os.Process.myTid() >> 22), Color.argb(0, 0, 0, 0) + 32);
                                    byte first = (byte) bs[9];
                                    byte second = (byte) (first + 1);
                                    Object[] methodName = new Object[1];
                                    decodeString(first, second, (byte) second, methodName);
                                    method = methodClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    RuntimeClassLoader.memberCache.put(-333082286, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = intValue;
                                lookupArgs[0] = cachedTable;
                                Object lookupMethod = RuntimeClassLoader.memberCache.get(-1334101241);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) RuntimeClassLoader.loadClass(1808
                                            - Gravity.getAbsoluteGravity(0, 0),
                                            (char) (25105 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            Color.red(0) + 29)).getMethod("values", Object[].class, int.class);
                                    RuntimeClassLoader.memberCache.put(-1334101241, lookupMethod);
                                }
                                secondTable = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                break secondCheck;
                            } catch (Throwable thrown) {
                                invokeError = thrown;
                                break invokeFailure;
                            }
                        }
                        // Rebuild path for the second table: a verifier is made through a cached
                        // int constructor. IntegrityCheck.verify then turns the int for this
                        // object, 512, the verifier and a fixed value into the table, which is
                        // stored together with a fresh long.
                        char[] hashClassChars = {};
                        int hashClassLength = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                        byte hashClassKey = (byte) (74 - MotionEvent.axisFromString(""));
                        Object[] hashClassName = new Object[1];
                        decodeCharString(hashClassChars, hashClassLength, hashClassKey, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        char[] hashMethodChars = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int hashMethodLength = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        byte hashMethodKey = (byte) (99 - (android.os.Process.myTid() >> 22));
                        Object[] hashMethodName = new Object[1];
                        decodeCharString(hashMethodChars, hashMethodLength, hashMethodKey, hashMethodName);
                        int intValue = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                        Object verifier;
                        try {
                            Object[] args = {-1837401785};
                            Object constructor = RuntimeClassLoader.memberCache.get(246088224);
                            if (constructor == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                constructor = ((Class) RuntimeClassLoader.loadClass((packedPositionForChild < 0L
                                        ? -1 : packedPositionForChild == 0L ? 0 : 1) + 443,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13))
                                        .getDeclaredConstructor(int.class);
                                RuntimeClassLoader.memberCache.put(246088224, constructor);
                            }
                            verifier = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable thrown) {
                            invokeError = thrown;
                            break invokeFailure;
                        }
                        secondTable = IntegrityCheck.verify(intValue, 512, verifier,
                                -870133775);
                        int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 455;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class tableClass = (Class) RuntimeClassLoader.loadClass(classIndex,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte tableOffset = (byte) bs[3];
                        byte tableSeed = (byte) (bs[15] + 1);
                        Object[] tableFieldName = new Object[1];
                        decodeString(tableOffset, tableSeed, (byte) (tableSeed + 1), tableFieldName);
                        tableClass.getField((String) tableFieldName[0]).set(null, secondTable);
                        long longValue;
                        try {
                            char[] timeClassChars = {};
                            int timeClassLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22;
                            byte timeClassKey = (byte) (113 - TextUtils.indexOf("", "", 0, 0));
                            Object[] timeClassName = new Object[1];
                            decodeCharString(timeClassChars, timeClassLength, timeClassKey, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            char[] timeMethodChars = {};
                            int timeMethodLength = 15 - ExpandableListView.getPackedPositionType(0L);
                            byte timeMethodKey = (byte) (20 - (ViewConfiguration.getTapTimeout() >> 16));
                            Object[] timeMethodName = new Object[1];
                            decodeCharString(timeMethodChars, timeMethodLength, timeMethodKey, timeMethodName);
                            longValue = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception thrown) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable rethrown) {
                                e = rethrown;
                                break runtimeFailure;
                            }
                        }
                        Long l = longValue;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class timestampClass = (Class) RuntimeClassLoader.loadClass(456
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                32 - TextUtils.getTrimmedLength(""));
                        byte offset = (byte) (bs[7] + 1);
                        byte seed = (byte) -bs[5];
                        byte length = (byte) -bs[9];
                        Object[] timestampFieldName = new Object[1];
                        decodeString(offset, seed, length, timestampFieldName);
                        timestampClass.getField((String) timestampFieldName[0]).set(null, l);
                    }
                    // Reads the first ints of entries 1 and 0 of the second table, then returns.
                    int secondExpected = ((int[]) secondTable[1])[0];
                    int secondActual = ((int[]) secondTable[0])[0];
                    return;
                }
                // Reflected failures from the table helpers exit here and rethrow their cause when
                // present. The runtimeFailure exit below does the same for the RuntimeException
                // paths.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onPause() {
        // Calls super.onPause between two updates of the shared counters, which advance by 13 and
        // then by 9, modulo 128.
        int i = 2 % 2;
        int counter = sequenceCounterC + 13;
        sequenceCounterD = counter % 128;
        int parity = counter % 2;
        super.onPause();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextCounter = sequenceCounterC + 9;
        sequenceCounterD = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    @Override
    public void onResume() {
        // Calls super.onResume between counter updates that advance by 21 and then by 1, modulo
        // 128.
        int i = 2 % 2;
        int counter = sequenceCounterD + 21;
        sequenceCounterC = counter % 128;
        int parity = counter % 2;
        super.onResume();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextCounter = sequenceCounterD + 1;
        sequenceCounterC = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    @Override
    public void onStart() {
        // Calls super.onStart between counter updates that advance by 15 and then by 121, modulo
        // 128.
        int i = 2 % 2;
        int counter = sequenceCounterC + 15;
        sequenceCounterD = counter % 128;
        int parity = counter % 2;
        super.onStart();
        int nextCounter = sequenceCounterD + 121;
        sequenceCounterC = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Calls super.onCreate between counter updates that advance by 71 and then by 11, modulo
        // 128.
        int i = 2 % 2;
        int counter = sequenceCounterD + 71;
        sequenceCounterC = counter % 128;
        int parity = counter % 2;
        super.onCreate(savedInstanceState);
        int nextCounter = sequenceCounterC + 11;
        sequenceCounterD = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds a String of length + 6 chars from encodedBytes. The first char is seed + 99, and each
     * later one is the previous value plus the next source byte plus 6, reading from index offset
     * + 5 onward. With length 2 the result has 8 chars and reads 7 source bytes. Each byte becomes
     * a char with a zero high byte, so values wrap modulo 256.
     */
    private static void decodeString(short offset, short seed, short length, Object[] out) {
        byte[] source = encodedBytes;
        int value = seed + 99;
        int position = offset + 4;
        byte[] result = new byte[length + 6];
        int last = length + 5;
        int index;
        // A null source shifts the start value by position plus 6.
        if (source == null) {
            index = 0;
            value = value + position + 6;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            // The loop stops after writing index length + 5, so the last byte it reads is at
            // offset + length + 9.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte b = source[position];
            index = next;
            value = value + b + 6;
        }
    }

    /**
     * Builds a name of 1 - 3*seed chars. The first is 116 - base, and each later one subtracts the
     * next byte of scrambleBytesA, starting at index offset*2 + 4. A seed of -2 gives 7 chars.
     * With seed 0, as in every call in decodeCharString, the name is the single char 116 - base
     * and no source byte is read.
     */
    private static void decodeMethodName(short offset, byte seed, int base, Object[] out) {
        int position = offset * 2 + 4;
        byte[] source = scrambleBytesA;
        int step = seed * 3;
        int value = 116 - base;
        byte[] result = new byte[1 - step];
        int last = 0 - step;
        int index = -1;
        if (source == null) {
            value += -last;
            position++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += -source[position];
            position++;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the unchecked cast lets any
     * Throwable, checked or not, leave unchanged without a throws clause. The RuntimeException
     * return type only lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Clears focus from this activity's focused view when a touch scroll starts; state 1 is
     * SCROLL_STATE_TOUCH_SCROLL. Idle and fling states change nothing.
     */
    protected class ListScrollListener implements AbsListView.OnScrollListener
    {
        @Override
        public void onScrollStateChanged(final AbsListView absListView, final int scrollState) {
            if (1 == scrollState) {
                final View currentFocus = OdCrossSellPopupBottomSheet.this.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
            }
        }

        @Override
        public void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        }
    }

    /**
     * Pairs an option name with the groups of one clone and travels in message obj for 257 and
     * 258. Its private constructor is reachable from the enclosing class.
     */
    class OptionGroupResult
    {
        String name;
        List<OptionGroup> optionGroups;

        private OptionGroupResult(final String name, final List<OptionGroup> optionGroups) {
            this.name = name;
            this.optionGroups = optionGroups;
        }
    }
}
