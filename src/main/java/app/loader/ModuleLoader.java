/*
 * Gathers several unrelated helpers in one class that implements four loader and handler
 * interfaces: tables of Android style attribute ids, lookup of a dedicated loader thread and its
 * context class loader, codec-string and profile-code helpers, tracing wrappers, a
 * compare-and-swap retry loop and a mapping from a Kotlin class to a wrapper class. The
 * class-loader path runs from getOrCreateClassLoader to findContextClassLoader to
 * findOrCreateLoaderThread. The thread is cached in loaderThread and the loader in
 * cachedClassLoader; both are static volatile fields written under the class lock. The interface
 * methods keep no instance state: createProvidersFor delegates to createProviders, get reads a
 * value from the service locator, and handle releases whatever it is given. A single static
 * initializer sets every static final field, with the attribute tables filled first and the shared
 * objects and loader instances after them.
 */
package app.loader;

import android.net.Uri;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;

import app.core.StringFormatter;
import app.core.FeatureFlags;
import app.core.LoaderConfig;
import app.core.TaskQueue;
import app.core.ResultHandler;
import app.core.Releasable;
import app.core.LoaderResult;
import app.core.ExecutorHolder;
import app.core.TraceCompat;
import app.core.DynamiteModuleProvider;
import app.core.LoaderInterface;
import app.core.ModuleProvider;

import app.common.LoaderContract;
import app.parcel.Preconditions;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.ClassReference;

import app.service.ServiceLocator;

import com.teltavel.minecraft.mods.roleplay.R;

import java.util.Map;

import app.module.ModuleListener;

import sun.misc.Unsafe;

/**
 * ModuleLoader declares no instance fields, so every instance behaves the same way. Its interface
 * methods depend only on their arguments and on static or external state, never on which instance
 * is called.
 */
public class ModuleLoader implements LoaderContract, LoaderInterface, ResultHandler, ModuleListener {
    public static final ExecutorHolder sharedLock;
    public static final ModuleLoader defaultLoader;
    public static final LoaderConfig configHolder;
    public static final byte[] startCode;
    /**
     * hevcCodecString indexes this array with its profileSpace argument, so that argument must be
     * 0 to 3. Index 1 gives A, 2 gives B and 3 gives C; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] profileLetters;

    /**
     * Holds whatever findContextClassLoader returned, null included. A stored null keeps the check
     * in getOrCreateClassLoader true, so the next call searches again instead of caching the
     * failure.
     */
    public static volatile ClassLoader cachedClassLoader;
    public static final ModuleLoader fallbackLoader;

    /**
     * Written only by findContextClassLoader, and only when findOrCreateLoaderThread returns a
     * thread. After a failed lookup it stays null, so the next lookup runs the whole search again.
     */
    public static volatile Thread loaderThread;

    public static final TaskQueue taskQueue;
    public static final ModuleLoader nullLoader;

    /**
     * Each table lists attribute ids in a fixed order. In every table that has Android framework
     * ids, those ids come first, ahead of the app's own ids. If a table is passed to
     * obtainStyledAttributes, each value's index in the returned TypedArray is the id's position
     * here, so inserting or reordering entries shifts every later index.
     */
    public static final int[] layoutScrollAttrs;
    public static final int[] bottomSheetAttrs;
    public static final int[] chipAttrs;
    public static final int[] chipGroupAttrs;
    public static final int[] clockFaceAttrs;
    public static final int[] clockHandAttrs;
    public static final int[] autoHideAttrs;
    public static final int[] autoHideOnlyAttrs;
    public static final int[] indicatorAttrs;
    public static final int[] foregroundAttrs;
    public static final int[] simpleItemAttrs;
    public static final int[] materialButtonAttrs;
    public static final int[] checkableGroupAttrs;
    public static final int[] calendarAttrs;
    public static final int[] navigationItemAttrs;
    public static final int[] checkBoxAttrs;
    public static final int[] radioButtonAttrs;
    public static final int[] shapeAttrs;
    public static final int[] letterSpacingAttrs;
    public static final int[] textAppearanceLineAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] circleRadiusAttrs;
    public static final int[] overlapTopAttrs;
    public static final int[] cornerAttrs;
    public static final int[] snackbarAttrs;
    public static final int[] fontAttrs;
    public static final int[] textInputFocusAttrs;
    public static final int[] textInputAttrs;
    public static final int[] themeOverlayAttrs;

    static {
        // Each table is built in a local array and assigned to its field only once it is full.
        // None of the tables depends on another, so their order here does not matter.
        final int[] layoutScroll = new int[3];
        layoutScroll[0] = R.attr.layout_scrollEffect;
        layoutScroll[1] = R.attr.layout_scrollFlags;
        layoutScroll[2] = R.attr.layout_scrollInterpolator;
        layoutScrollAttrs = layoutScroll;

        final int[] bottomSheet = new int[22];
        bottomSheet[0] = android.R.attr.maxWidth;
        bottomSheet[1] = android.R.attr.maxHeight;
        bottomSheet[2] = android.R.attr.elevation;
        bottomSheet[3] = R.attr.backgroundTint;
        bottomSheet[4] = R.attr.behavior_draggable;
        bottomSheet[5] = R.attr.behavior_expandedOffset;
        bottomSheet[6] = R.attr.behavior_fitToContents;
        bottomSheet[7] = R.attr.behavior_halfExpandedRatio;
        bottomSheet[8] = R.attr.behavior_hideable;
        bottomSheet[9] = R.attr.behavior_peekHeight;
        bottomSheet[10] = R.attr.behavior_saveFlags;
        bottomSheet[11] = R.attr.behavior_skipCollapsed;
        bottomSheet[12] = R.attr.gestureInsetBottomIgnored;
        bottomSheet[13] = R.attr.marginLeftSystemWindowInsets;
        bottomSheet[14] = R.attr.marginRightSystemWindowInsets;
        bottomSheet[15] = R.attr.marginTopSystemWindowInsets;
        bottomSheet[16] = R.attr.paddingBottomSystemWindowInsets;
        bottomSheet[17] = R.attr.paddingLeftSystemWindowInsets;
        bottomSheet[18] = R.attr.paddingRightSystemWindowInsets;
        bottomSheet[19] = R.attr.paddingTopSystemWindowInsets;
        bottomSheet[20] = R.attr.shapeAppearance;
        bottomSheet[21] = R.attr.shapeAppearanceOverlay;
        bottomSheetAttrs = bottomSheet;

        final int[] chip = new int[42];
        chip[0] = android.R.attr.textAppearance;
        chip[1] = android.R.attr.textSize;
        chip[2] = android.R.attr.textColor;
        chip[3] = android.R.attr.ellipsize;
        chip[4] = android.R.attr.maxWidth;
        chip[5] = android.R.attr.text;
        chip[6] = android.R.attr.checkable;
        chip[7] = R.attr.checkedIcon;
        chip[8] = R.attr.checkedIconEnabled;
        chip[9] = R.attr.checkedIconTint;
        chip[10] = R.attr.checkedIconVisible;
        chip[11] = R.attr.chipBackgroundColor;
        chip[12] = R.attr.chipCornerRadius;
        chip[13] = R.attr.chipEndPadding;
        chip[14] = R.attr.chipIcon;
        chip[15] = R.attr.chipIconEnabled;
        chip[16] = R.attr.chipIconSize;
        chip[17] = R.attr.chipIconTint;
        chip[18] = R.attr.chipIconVisible;
        chip[19] = R.attr.chipMinHeight;
        chip[20] = R.attr.chipMinTouchTargetSize;
        chip[21] = R.attr.chipStartPadding;
        chip[22] = R.attr.chipStrokeColor;
        chip[23] = R.attr.chipStrokeWidth;
        chip[24] = R.attr.chipSurfaceColor;
        chip[25] = R.attr.closeIcon;
        chip[26] = R.attr.closeIconEnabled;
        chip[27] = R.attr.closeIconEndPadding;
        chip[28] = R.attr.closeIconSize;
        chip[29] = R.attr.closeIconStartPadding;
        chip[30] = R.attr.closeIconTint;
        chip[31] = R.attr.closeIconVisible;
        chip[32] = R.attr.ensureMinTouchTargetSize;
        chip[33] = R.attr.hideMotionSpec;
        chip[34] = R.attr.iconEndPadding;
        chip[35] = R.attr.iconStartPadding;
        chip[36] = R.attr.rippleColor;
        chip[37] = R.attr.shapeAppearance;
        chip[38] = R.attr.shapeAppearanceOverlay;
        chip[39] = R.attr.showMotionSpec;
        chip[40] = R.attr.textEndPadding;
        chip[41] = R.attr.textStartPadding;
        chipAttrs = chip;

        final int[] chipGroup = new int[7];
        chipGroup[0] = R.attr.checkedChip;
        chipGroup[1] = R.attr.chipSpacing;
        chipGroup[2] = R.attr.chipSpacingHorizontal;
        chipGroup[3] = R.attr.chipSpacingVertical;
        chipGroup[4] = R.attr.selectionRequired;
        chipGroup[5] = R.attr.singleLine;
        chipGroup[6] = R.attr.singleSelection;
        chipGroupAttrs = chipGroup;

        final int[] clockFace = new int[2];
        clockFace[0] = R.attr.clockFaceBackgroundColor;
        clockFace[1] = R.attr.clockNumberTextColor;
        clockFaceAttrs = clockFace;

        final int[] clockHand = new int[3];
        clockHand[0] = R.attr.clockHandColor;
        clockHand[1] = R.attr.materialCircleRadius;
        clockHand[2] = R.attr.selectorSize;
        clockHandAttrs = clockHand;

        final int[] autoHide = new int[2];
        autoHide[0] = R.attr.behavior_autoHide;
        autoHide[1] = R.attr.behavior_autoShrink;
        autoHideAttrs = autoHide;

        // Holds only the first entry of autoHideAttrs. It is a separate array so that index 0
        // refers to the same attribute in both tables.
        final int[] autoHideOnly = new int[1];
        autoHideOnly[0] = R.attr.behavior_autoHide;
        autoHideOnlyAttrs = autoHideOnly;

        final int[] indicator = new int[2];
        indicator[0] = R.attr.itemSpacing;
        indicator[1] = R.attr.lineSpacing;
        indicatorAttrs = indicator;

        final int[] foreground = new int[3];
        foreground[0] = android.R.attr.foreground;
        foreground[1] = android.R.attr.foregroundGravity;
        foreground[2] = R.attr.foregroundInsidePadding;
        foregroundAttrs = foreground;

        final int[] simpleItem = new int[3];
        simpleItem[0] = android.R.attr.inputType;
        simpleItem[1] = R.attr.simpleItemLayout;
        simpleItem[2] = R.attr.simpleItems;
        simpleItemAttrs = simpleItem;

        final int[] materialButton = new int[21];
        materialButton[0] = android.R.attr.background;
        materialButton[1] = android.R.attr.insetLeft;
        materialButton[2] = android.R.attr.insetRight;
        materialButton[3] = android.R.attr.insetTop;
        materialButton[4] = android.R.attr.insetBottom;
        materialButton[5] = android.R.attr.checkable;
        materialButton[6] = R.attr.backgroundTint;
        materialButton[7] = R.attr.backgroundTintMode;
        materialButton[8] = R.attr.cornerRadius;
        materialButton[9] = R.attr.elevation;
        materialButton[10] = R.attr.icon;
        materialButton[11] = R.attr.iconGravity;
        materialButton[12] = R.attr.iconPadding;
        materialButton[13] = R.attr.iconSize;
        materialButton[14] = R.attr.iconTint;
        materialButton[15] = R.attr.iconTintMode;
        materialButton[16] = R.attr.rippleColor;
        materialButton[17] = R.attr.shapeAppearance;
        materialButton[18] = R.attr.shapeAppearanceOverlay;
        materialButton[19] = R.attr.strokeColor;
        materialButton[20] = R.attr.strokeWidth;
        materialButtonAttrs = materialButton;

        final int[] checkableGroup = new int[3];
        checkableGroup[0] = R.attr.checkedButton;
        checkableGroup[1] = R.attr.selectionRequired;
        checkableGroup[2] = R.attr.singleSelection;
        checkableGroupAttrs = checkableGroup;

        final int[] calendar = new int[10];
        calendar[0] = android.R.attr.windowFullscreen;
        calendar[1] = R.attr.dayInvalidStyle;
        calendar[2] = R.attr.daySelectedStyle;
        calendar[3] = R.attr.dayStyle;
        calendar[4] = R.attr.dayTodayStyle;
        calendar[5] = R.attr.nestedScrollable;
        calendar[6] = R.attr.rangeFillColor;
        calendar[7] = R.attr.yearSelectedStyle;
        calendar[8] = R.attr.yearStyle;
        calendar[9] = R.attr.yearTodayStyle;
        calendarAttrs = calendar;

        final int[] navigationItem = new int[10];
        navigationItem[0] = android.R.attr.insetLeft;
        navigationItem[1] = android.R.attr.insetRight;
        navigationItem[2] = android.R.attr.insetTop;
        navigationItem[3] = android.R.attr.insetBottom;
        navigationItem[4] = R.attr.itemFillColor;
        navigationItem[5] = R.attr.itemShapeAppearance;
        navigationItem[6] = R.attr.itemShapeAppearanceOverlay;
        navigationItem[7] = R.attr.itemStrokeColor;
        navigationItem[8] = R.attr.itemStrokeWidth;
        navigationItem[9] = R.attr.itemTextColor;
        navigationItemAttrs = navigationItem;

        final int[] checkBox = new int[3];
        checkBox[0] = R.attr.buttonTint;
        checkBox[1] = R.attr.centerIfNoTextEnabled;
        checkBox[2] = R.attr.useMaterialThemeColors;
        checkBoxAttrs = checkBox;

        final int[] radioButton = new int[2];
        radioButton[0] = R.attr.buttonTint;
        radioButton[1] = R.attr.useMaterialThemeColors;
        radioButtonAttrs = radioButton;

        final int[] shape = new int[2];
        shape[0] = R.attr.shapeAppearance;
        shape[1] = R.attr.shapeAppearanceOverlay;
        shapeAttrs = shape;

        final int[] letterSpacing = new int[3];
        letterSpacing[0] = android.R.attr.letterSpacing;
        letterSpacing[1] = android.R.attr.lineHeight;
        letterSpacing[2] = R.attr.lineHeight;
        letterSpacingAttrs = letterSpacing;

        final int[] textAppearanceLine = new int[3];
        textAppearanceLine[0] = android.R.attr.textAppearance;
        textAppearanceLine[1] = android.R.attr.lineHeight;
        textAppearanceLine[2] = R.attr.lineHeight;
        textAppearanceLineAttrs = textAppearanceLine;

        final int[] toolbar = new int[5];
        toolbar[0] = R.attr.logoAdjustViewBounds;
        toolbar[1] = R.attr.logoScaleType;
        toolbar[2] = R.attr.navigationIconTint;
        toolbar[3] = R.attr.subtitleCentered;
        toolbar[4] = R.attr.titleCentered;
        toolbarAttrs = toolbar;

        final int[] circleRadius = new int[1];
        circleRadius[0] = R.attr.materialCircleRadius;
        circleRadiusAttrs = circleRadius;

        final int[] overlapTop = new int[1];
        overlapTop[0] = R.attr.behavior_overlapTop;
        overlapTopAttrs = overlapTop;

        final int[] corner = new int[10];
        corner[0] = R.attr.cornerFamily;
        corner[1] = R.attr.cornerFamilyBottomLeft;
        corner[2] = R.attr.cornerFamilyBottomRight;
        corner[3] = R.attr.cornerFamilyTopLeft;
        corner[4] = R.attr.cornerFamilyTopRight;
        corner[5] = R.attr.cornerSize;
        corner[6] = R.attr.cornerSizeBottomLeft;
        corner[7] = R.attr.cornerSizeBottomRight;
        corner[8] = R.attr.cornerSizeTopLeft;
        corner[9] = R.attr.cornerSizeTopRight;
        cornerAttrs = corner;

        final int[] snackbar = new int[8];
        snackbar[0] = android.R.attr.maxWidth;
        snackbar[1] = R.attr.actionTextColorAlpha;
        snackbar[2] = R.attr.animationMode;
        snackbar[3] = R.attr.backgroundOverlayColorAlpha;
        snackbar[4] = R.attr.backgroundTint;
        snackbar[5] = R.attr.backgroundTintMode;
        snackbar[6] = R.attr.elevation;
        snackbar[7] = R.attr.maxActionInlineWidth;
        snackbarAttrs = snackbar;

        final int[] font = new int[16];
        font[0] = android.R.attr.textSize;
        font[1] = android.R.attr.typeface;
        font[2] = android.R.attr.textStyle;
        font[3] = android.R.attr.textColor;
        font[4] = android.R.attr.textColorHint;
        font[5] = android.R.attr.textColorLink;
        font[6] = android.R.attr.shadowColor;
        font[7] = android.R.attr.shadowDx;
        font[8] = android.R.attr.shadowDy;
        font[9] = android.R.attr.shadowRadius;
        font[10] = android.R.attr.fontFamily;
        font[11] = android.R.attr.textFontWeight;
        font[12] = R.attr.fontFamily;
        font[13] = R.attr.fontVariationSettings;
        font[14] = R.attr.textAllCaps;
        font[15] = R.attr.textLocale;
        fontAttrs = font;

        final int[] textInputFocus = new int[1];
        textInputFocus[0] = R.attr.textInputLayoutFocusedRectEnabled;
        textInputFocusAttrs = textInputFocus;

        // Framework ids fill indices 0 to 6 and app ids run from 7 to 66. Code that reads the
        // values by position must use these exact offsets, because 67 entries leave plenty of room
        // for an off-by-one error.
        final int[] textInput = new int[67];
        textInput[0] = android.R.attr.enabled;
        textInput[1] = android.R.attr.textColorHint;
        textInput[2] = android.R.attr.maxWidth;
        textInput[3] = android.R.attr.minWidth;
        textInput[4] = android.R.attr.hint;
        textInput[5] = android.R.attr.maxEms;
        textInput[6] = android.R.attr.minEms;
        textInput[7] = R.attr.boxBackgroundColor;
        textInput[8] = R.attr.boxBackgroundMode;
        textInput[9] = R.attr.boxCollapsedPaddingTop;
        textInput[10] = R.attr.boxCornerRadiusBottomEnd;
        textInput[11] = R.attr.boxCornerRadiusBottomStart;
        textInput[12] = R.attr.boxCornerRadiusTopEnd;
        textInput[13] = R.attr.boxCornerRadiusTopStart;
        textInput[14] = R.attr.boxStrokeColor;
        textInput[15] = R.attr.boxStrokeErrorColor;
        textInput[16] = R.attr.boxStrokeWidth;
        textInput[17] = R.attr.boxStrokeWidthFocused;
        textInput[18] = R.attr.counterEnabled;
        textInput[19] = R.attr.counterMaxLength;
        textInput[20] = R.attr.counterOverflowTextAppearance;
        textInput[21] = R.attr.counterOverflowTextColor;
        textInput[22] = R.attr.counterTextAppearance;
        textInput[23] = R.attr.counterTextColor;
        textInput[24] = R.attr.endIconCheckable;
        textInput[25] = R.attr.endIconContentDescription;
        textInput[26] = R.attr.endIconDrawable;
        textInput[27] = R.attr.endIconMode;
        textInput[28] = R.attr.endIconTint;
        textInput[29] = R.attr.endIconTintMode;
        textInput[30] = R.attr.errorContentDescription;
        textInput[31] = R.attr.errorEnabled;
        textInput[32] = R.attr.errorIconDrawable;
        textInput[33] = R.attr.errorIconTint;
        textInput[34] = R.attr.errorIconTintMode;
        textInput[35] = R.attr.errorTextAppearance;
        textInput[36] = R.attr.errorTextColor;
        textInput[37] = R.attr.expandedHintEnabled;
        textInput[38] = R.attr.helperText;
        textInput[39] = R.attr.helperTextEnabled;
        textInput[40] = R.attr.helperTextTextAppearance;
        textInput[41] = R.attr.helperTextTextColor;
        textInput[42] = R.attr.hintAnimationEnabled;
        textInput[43] = R.attr.hintEnabled;
        textInput[44] = R.attr.hintTextAppearance;
        textInput[45] = R.attr.hintTextColor;
        textInput[46] = R.attr.passwordToggleContentDescription;
        textInput[47] = R.attr.passwordToggleDrawable;
        textInput[48] = R.attr.passwordToggleEnabled;
        textInput[49] = R.attr.passwordToggleTint;
        textInput[50] = R.attr.passwordToggleTintMode;
        textInput[51] = R.attr.placeholderText;
        textInput[52] = R.attr.placeholderTextAppearance;
        textInput[53] = R.attr.placeholderTextColor;
        textInput[54] = R.attr.prefixText;
        textInput[55] = R.attr.prefixTextAppearance;
        textInput[56] = R.attr.prefixTextColor;
        textInput[57] = R.attr.shapeAppearance;
        textInput[58] = R.attr.shapeAppearanceOverlay;
        textInput[59] = R.attr.startIconCheckable;
        textInput[60] = R.attr.startIconContentDescription;
        textInput[61] = R.attr.startIconDrawable;
        textInput[62] = R.attr.startIconTint;
        textInput[63] = R.attr.startIconTintMode;
        textInput[64] = R.attr.suffixText;
        textInput[65] = R.attr.suffixTextAppearance;
        textInput[66] = R.attr.suffixTextColor;
        textInputAttrs = textInput;

        final int[] themeOverlay = new int[3];
        themeOverlay[0] = android.R.attr.textAppearance;
        themeOverlay[1] = R.attr.enforceMaterialTheme;
        themeOverlay[2] = R.attr.enforceTextAppearance;
        themeOverlayAttrs = themeOverlay;

        // The shared objects are created after all the attribute tables. defaultLoader,
        // fallbackLoader and nullLoader are three distinct ModuleLoader instances; with no
        // instance state, they differ only in object identity.
        sharedLock = new ExecutorHolder(0);
        defaultLoader = new ModuleLoader();
        configHolder = new LoaderConfig(0);
        startCode = (new byte[]{0, 0, 0, 1});
        profileLetters = (new String[]{"", "A", "B", "C"});
        fallbackLoader = new ModuleLoader();
        taskQueue = new TaskQueue(1);
        nullLoader = new ModuleLoader();
    }

    /**
     * Runs under the ModuleLoader class lock. findContextClassLoader is also static synchronized
     * on that lock and is reentrant from here, so the first non-null loader is computed once and
     * later calls just return the cached field.
     */
    public static synchronized ClassLoader getOrCreateClassLoader() {
        if (cachedClassLoader == null) {
            cachedClassLoader = ModuleLoader.findContextClassLoader();
        }
        return cachedClassLoader;
    }

    /**
     * Looks for a thread with the expected name inside a thread group named dynamiteLoader, and
     * creates the group, the thread or both when they are missing. It returns null only when the
     * main thread has no group, which happens when that thread has terminated. After a
     * SecurityException it returns whatever thread was found before the failure, possibly null.
     */
    public static synchronized Thread findOrCreateLoaderThread() {
        // The search starts from the main looper's thread group. A new dynamiteLoader group is
        // therefore created as a child of that group and is found again by the enumeration on
        // later calls.
        final ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (threadGroup == null) {
            return null;
        }
        Thread thread = null;
        // Locking on Void.class serializes this search with any other code that locks the same
        // class object, not only with callers of this method, which the class lock already covers.
        synchronized (Void.class) {
            try {
                // activeGroupCount is only an estimate taken at this moment, and enumerate copies
                // at most as many groups as the array holds. Groups added between the two calls
                // are not seen in this pass.
                final int activeGroupCount = threadGroup.activeGroupCount();
                final ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                threadGroup.enumerate(groups);
                ThreadGroup loaderGroup = null;
                // The no-argument enumerate form recurses, so a dynamiteLoader group nested at any
                // depth below the main group matches. The first match in enumeration order wins.
                for (int i = 0; i < activeGroupCount; ++i) {
                    if ("dynamiteLoader".equals(groups[i].getName())) {
                        loaderGroup = groups[i];
                        break;
                    }
                }
                if (loaderGroup == null) {
                    loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                }
                // The thread search uses the same snapshot pattern: count, size the array,
                // enumerate recursively, then stop at the first thread with the expected name.
                final int activeCount = loaderGroup.activeCount();
                final Thread[] threads = new Thread[activeCount];
                loaderGroup.enumerate(threads);
                for (int j = 0; j < activeCount; ++j) {
                    if ("GmsDynamite".equals(threads[j].getName())) {
                        thread = threads[j];
                        break;
                    }
                }
                // A new LoaderThread is created and started only when no matching thread exists.
                // Its context class loader is cleared before start, so findContextClassLoader
                // reads null until something else sets it.
                if (thread == null) {
                    thread = new LoaderThread(loaderGroup);
                    // a thread that was created but failed to start is still returned
                    thread.setContextClassLoader(null);
                    thread.start();
                }
            }
            catch (SecurityException ex) {
                // String.valueOf turns a null exception message into the text null, so the message
                // is still appended when the exception has none.
                final String value = String.valueOf(ex.getMessage());
                String concat;
                if (value.length() != 0) {
                    concat = "Failed to enumerate thread/threadgroup ".concat(value);
                }
                else {
                    concat = new String("Failed to enumerate thread/threadgroup ");
                }
                // The failure is only logged, and execution falls through to return. Callers
                // therefore get null, or a thread found before the exception was thrown.
                Log.w("DynamiteLoaderV2CL", concat);
            }
        }
        return thread;
    }

    /**
     * Resolves the loader thread on first use and returns its current context class loader. It
     * returns null when no thread can be found or created, or when reading the loader throws
     * SecurityException.
     */
    public static synchronized ClassLoader findContextClassLoader() {
        if (loaderThread == null) {
            loaderThread = findOrCreateLoaderThread();
            if (loaderThread == null) {
                return null;
            }
        }
        // Locking on the thread object means another holder of the same monitor cannot run between
        // finding the thread and reading its loader.
        synchronized (loaderThread) {
            try {
                // The value is read fresh on each call. Only getOrCreateClassLoader caches it, and
                // only in cachedClassLoader.
                return loaderThread.getContextClassLoader();
            }
            catch (SecurityException ex) {
                final String value = String.valueOf(ex.getMessage());
                String concat;
                if (value.length() != 0) {
                    concat = "Failed to get thread context classloader ".concat(value);
                }
                else {
                    concat = new String("Failed to get thread context classloader ");
                }
                Log.w("DynamiteLoaderV2CL", concat);
                return null;
            }
        }
    }

    @Override
    public LoaderResult[] createProvidersFor(Uri uri, Map map) {
        return createProviders();
    }

    @Override
    public Object get() {
        // The long value is narrowed to int, which keeps only its low 32 bits; for example,
        // 0x100000005L becomes 5. The result is boxed as an Integer because the method returns
        // Object.
        return (int) ServiceLocator.instance.provide().getLongValue();
    }

    // retries the swap as long as the field still holds the expected value
    public static boolean compareAndSwapObject(final Unsafe unsafe, final Object target, final long offset, final Object expected, final Object update) {
        // The comparison is by reference, so an equal but distinct object counts as a change. The
        // method returns false as soon as the field holds any other reference, for example one
        // written by another thread. A failed swap while the field still holds expected loops and
        // tries again.
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }

    /**
     * Returns the Java class behind a Kotlin class reference, replacing a primitive class with its
     * boxed wrapper. For example, the KClass for Int yields Integer.class, while String's KClass
     * comes back unchanged.
     */
    public static final Class toWrapperClass(KClass kClassRef) {
        Preconditions.checkParamNotNull(kClassRef, "<this>");
        // The cast requires the KClass to be a ClassReference; any other implementation throws
        // ClassCastException here.
        Class<?> clazz = ((ClassReference) kClassRef).getJClass();
        if (!clazz.isPrimitive())
            return clazz;
        String name = clazz.getName();
        // A primitive is matched by its class name. All nine primitive names, including void, have
        // a case, so a primitive class always leaves through the switch.
        switch (name) {
            case "int":
                return Integer.class;
            case "boolean":
                return Boolean.class;
            case "short":
                return Short.class;
            case "char":
                return Character.class;
            case "double":
                return Double.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "byte":
                return Byte.class;
            case "void":
                return Void.class;
        }
        return clazz;
    }

    /**
     * Each argument is printed as two uppercase hex digits. For example, profile 100, flags 0 and
     * level 40 give avc1.640028. A value above 255 prints more than two digits and lengthens the
     * string.
     */
    public static String avcCodecString(int profileIdc, int constraintFlags, int levelIdc) {
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(profileIdc), Integer.valueOf(constraintFlags), Integer.valueOf(levelIdc));
    }

    /**
     * Pairs with runTrace. The platform Trace API requires the matching endSection on the same
     * thread. Below API 18 both methods do nothing.
     */
    public static void beginTrace(String sectionName) {
        if (android.os.Build.VERSION.SDK_INT >= 18)
            Trace.beginSection(sectionName);
    }

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3 and 4 to 5. Every other code, including 3 and negative values,
     * maps to 0.
     */
    public static int mapProfileCode(int code) {
        switch (code) {
            default:
                return 0;
            case 4:
                return 5;
            case 2:
                return 3;
            case 1:
                return 2;
            case 0:
                break;
        }
        return 1;
    }

    /**
     * Ends the most recent section opened by beginTrace on this thread. The return adds no
     * behavior, since nothing follows the if.
     */
    public static void runTrace() {
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            Trace.endSection();
            return;
        }
    }

    /**
     * Builds the string from profileLetters[profileSpace], profileIdc, compatibilityFlags in hex,
     * H or L for the tier, and levelIdc, then appends the non-trailing constraint bytes.
     * constraintBytes must have at least six entries, because index 5 is always read first.
     */
    public static String hevcCodecString(int profileSpace, boolean highTier, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        StringBuilder stringBuilder = new StringBuilder(StringFormatter.format("hvc1.%s%d.%X.%c%d", new Object[]{
                            profileLetters[profileSpace],
                            Integer.valueOf(profileIdc),
                            Integer.valueOf(compatibilityFlags),
                            Character.valueOf(highTier ? 'H' : 'L'),
                            Integer.valueOf(levelIdc)
                        }));
        // trailing zero constraint bytes are left out
        int i;
        // The scan starts at index 5 and moves down while the byte is zero. For constraintBytes
        // {0x90,0,0,0,0,0}, i stops at 1 and one byte is appended as .90; for all zeros, i ends at
        // 0 and nothing is appended.
        for (i = 6; i > 0 && constraintBytes[i - 1] == 0; i--);
        // profileSpace has already been used by the format call above, so it is reused here as the
        // loop index. Changing it no longer affects the result.
        for (profileSpace = 0; profileSpace < i; profileSpace++)
            stringBuilder.append(String.format(".%02X", new Object[] { Integer.valueOf(constraintBytes[profileSpace]) }));
        return stringBuilder.toString();
    }

    /**
     * The flag value is unboxed to boolean, so a null value would throw NullPointerException. It
     * is read on every call, so a change to the flag takes effect on the next call.
     */
    public static void traceIfEnabled(final String s) {
        if ((boolean)FeatureFlags.tracing.getValue()) {
            TraceCompat.record(s);
        }
    }

    /**
     * The result must implement Releasable: any other type throws ClassCastException, and null
     * throws NullPointerException. release is called once per handle call, so handling the same
     * object twice releases it twice.
     */
    @Override
    public void handle(Object result) {
        ((app.core.Releasable)result).release();
    }

    /**
     * Returns a new array on each call, holding a ModuleProvider followed by a
     * DynamiteModuleProvider. Callers that read the array by position depend on this order.
     */
    public LoaderResult[] createProviders() {
        return new app.core.LoaderResult[]{
            new ModuleProvider(0),
            new DynamiteModuleProvider(0)
        };
    }
}
