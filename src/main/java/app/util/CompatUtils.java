/*
 * Collects unrelated helpers on one stateless class: attribute id arrays for compat widgets,
 * ASCII-only case helpers, selectors that turn numeric HPKE AEAD, KEM and KDF identifiers into
 * algorithm objects, a plain GET fetch, and a Kotlin class-boxing helper. The same class also
 * implements several single-method callback interfaces, so the shared INSTANCE can be passed to
 * any API that expects one of them. It has no instance fields, so calls need no particular order
 * and share no state here. The only state touched is held by the objects passed in, such as a JS
 * session's handler set, which accept empties.
 */
package app.util;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.manager.FrameWaiter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import logging.AppLog;

import app.support2.SessionEndListener;
import app.support2.HpkeParameters;
import app.support2.SplitIterator;
import app.support2.SettingsProvider;
import app.support2.KeyTemplates;
import app.support2.HmacAlgorithm;
import app.support2.KeysetBuilder;
import app.support2.HkdfKem;
import app.support2.AesGcmAead;
import app.support2.ChaCha20Aead;
import app.support2.Aead;
import app.support2.ActivityListener;
import app.support2.JsSession;
import app.support2.JsSessionImpl;
import app.support2.JsEventHandler;
import app.support2.ZallaBexCallbacks;
import app.support2.Splitter;
import app.support2.Kem;
import app.support2.KeyManagerUtils;
import app.support2.KemFactory;

import analytics.AnalyticsLogger;

import functions.Mapper;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.crypto.KeyAgreement;

import settings.SettingsHolder;
import settings.SettingsHolderFactory;

import wrappers.ResultWrapper;

import mapping.EventRegistry;
import mapping.ResultMapper;

import http.HttpResult;

/**
 * Every overridden method below is short and independent, and none reads or writes instance state,
 * so one object can serve all these roles at once.
 */
public class CompatUtils implements FrameWaiter, SettingsProvider, ZallaBexCallbacks, AnalyticsLogger, SessionEndListener, ActivityListener, Mapper, ResultMapper, Continuation {

    /**
     * Attribute resource ids come from the platform R class and two generated R classes. When an
     * array like this is passed to obtainStyledAttributes, the TypedArray it returns is indexed by
     * position in the array, so reordering, inserting or removing an entry shifts every index that
     * code reading the result relies on.
     */
    public static final int[] ActionBarAttrs = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit, com.karumi.dexter.R.attr.backgroundStacked, com.karumi.dexter.R.attr.contentInsetEnd, com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft, com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart, com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.customNavigationLayout, com.karumi.dexter.R.attr.displayOptions, com.karumi.dexter.R.attr.divider, com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.height, com.karumi.dexter.R.attr.hideOnContentScroll, com.karumi.dexter.R.attr.homeAsUpIndicator, com.karumi.dexter.R.attr.homeLayout, com.karumi.dexter.R.attr.icon, com.karumi.dexter.R.attr.indeterminateProgressStyle, com.karumi.dexter.R.attr.itemPadding, com.karumi.dexter.R.attr.logo, com.karumi.dexter.R.attr.navigationMode, com.karumi.dexter.R.attr.popupTheme, com.karumi.dexter.R.attr.progressBarPadding, com.karumi.dexter.R.attr.progressBarStyle, com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextStyle, com.karumi.dexter.R.attr.title, com.karumi.dexter.R.attr.titleTextStyle};

    /**
     * A single-entry array, so any value read from a TypedArray built with it sits at index 0.
     */
    public static final int[] LayoutGravityAttrs = {android.R.attr.layout_gravity};

    public static final int[] MinWidthAttrs = {android.R.attr.minWidth};

    /**
     * Several ids here, such as background, height and titleTextStyle, also appear in
     * ActionBarAttrs, but at different positions, so an index valid for one array is not valid for
     * the other.
     */
    public static final int[] ActionBarLayoutAttrs = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit, com.karumi.dexter.R.attr.closeItemLayout, com.karumi.dexter.R.attr.height, com.karumi.dexter.R.attr.subtitleTextStyle, com.karumi.dexter.R.attr.titleTextStyle};

    public static final int[] AlertDialogAttrs = {android.R.attr.layout, com.karumi.dexter.R.attr.buttonIconDimen, com.karumi.dexter.R.attr.buttonPanelSideLayout, com.karumi.dexter.R.attr.listItemLayout, com.karumi.dexter.R.attr.listLayout, com.karumi.dexter.R.attr.multiChoiceItemLayout, com.karumi.dexter.R.attr.showTitle, com.karumi.dexter.R.attr.singleChoiceItemLayout};

    public static final int[] ImageViewAttrs = {android.R.attr.src, com.karumi.dexter.R.attr.srcCompat, com.karumi.dexter.R.attr.tint, com.karumi.dexter.R.attr.tintMode};

    public static final int[] CompoundButtonAttrs = {android.R.attr.thumb, com.karumi.dexter.R.attr.tickMark, com.karumi.dexter.R.attr.tickMarkTint, com.karumi.dexter.R.attr.tickMarkTintMode};

    public static final int[] TextAppearanceAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};

    /**
     * Mixes ids from two generated R classes, so the app's resources and the library's must both
     * be on the classpath for this initializer to run.
     */
    public static final int[] AppCompatTextViewAttrs = {android.R.attr.textAppearance, com.karumi.dexter.R.attr.autoSizeMaxTextSize, com.karumi.dexter.R.attr.autoSizeMinTextSize, com.karumi.dexter.R.attr.autoSizePresetSizes, com.karumi.dexter.R.attr.autoSizeStepGranularity, com.karumi.dexter.R.attr.autoSizeTextType, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.drawableBottomCompat, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.drawableEndCompat, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.drawableLeftCompat, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.drawableRightCompat, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.drawableStartCompat, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.drawableTint, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.drawableTintMode, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.drawableTopCompat, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.emojiCompatEnabled, com.karumi.dexter.R.attr.firstBaselineToTopHeight, com.karumi.dexter.R.attr.fontFamily, com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.lastBaselineToBottomHeight, com.karumi.dexter.R.attr.lineHeight, com.karumi.dexter.R.attr.textAllCaps, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.textLocale};

    /**
     * This is the longest array. Its first two entries are platform attributes and the rest come
     * from the generated R classes, so any position-based index into it must be kept in step with
     * this exact order.
     */
    public static final int[] ThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.karumi.dexter.R.attr.actionBarDivider, com.karumi.dexter.R.attr.actionBarItemBackground, com.karumi.dexter.R.attr.actionBarPopupTheme, com.karumi.dexter.R.attr.actionBarSize, com.karumi.dexter.R.attr.actionBarSplitStyle, com.karumi.dexter.R.attr.actionBarStyle, com.karumi.dexter.R.attr.actionBarTabBarStyle, com.karumi.dexter.R.attr.actionBarTabStyle, com.karumi.dexter.R.attr.actionBarTabTextStyle, com.karumi.dexter.R.attr.actionBarTheme, com.karumi.dexter.R.attr.actionBarWidgetTheme, com.karumi.dexter.R.attr.actionButtonStyle, com.karumi.dexter.R.attr.actionDropDownStyle, com.karumi.dexter.R.attr.actionMenuTextAppearance, com.karumi.dexter.R.attr.actionMenuTextColor, com.karumi.dexter.R.attr.actionModeBackground, com.karumi.dexter.R.attr.actionModeCloseButtonStyle, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.actionModeCloseContentDescription, com.karumi.dexter.R.attr.actionModeCloseDrawable, com.karumi.dexter.R.attr.actionModeCopyDrawable, com.karumi.dexter.R.attr.actionModeCutDrawable, com.karumi.dexter.R.attr.actionModeFindDrawable, com.karumi.dexter.R.attr.actionModePasteDrawable, com.karumi.dexter.R.attr.actionModePopupWindowStyle, com.karumi.dexter.R.attr.actionModeSelectAllDrawable, com.karumi.dexter.R.attr.actionModeShareDrawable, com.karumi.dexter.R.attr.actionModeSplitBackground, com.karumi.dexter.R.attr.actionModeStyle, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.actionModeTheme, com.karumi.dexter.R.attr.actionModeWebSearchDrawable, com.karumi.dexter.R.attr.actionOverflowButtonStyle, com.karumi.dexter.R.attr.actionOverflowMenuStyle, com.karumi.dexter.R.attr.activityChooserViewStyle, com.karumi.dexter.R.attr.alertDialogButtonGroupStyle, com.karumi.dexter.R.attr.alertDialogCenterButtons, com.karumi.dexter.R.attr.alertDialogStyle, com.karumi.dexter.R.attr.alertDialogTheme, com.karumi.dexter.R.attr.autoCompleteTextViewStyle, com.karumi.dexter.R.attr.borderlessButtonStyle, com.karumi.dexter.R.attr.buttonBarButtonStyle, com.karumi.dexter.R.attr.buttonBarNegativeButtonStyle, com.karumi.dexter.R.attr.buttonBarNeutralButtonStyle, com.karumi.dexter.R.attr.buttonBarPositiveButtonStyle, com.karumi.dexter.R.attr.buttonBarStyle, com.karumi.dexter.R.attr.buttonStyle, com.karumi.dexter.R.attr.buttonStyleSmall, com.karumi.dexter.R.attr.checkboxStyle, com.karumi.dexter.R.attr.checkedTextViewStyle, com.karumi.dexter.R.attr.colorAccent, com.karumi.dexter.R.attr.colorBackgroundFloating, com.karumi.dexter.R.attr.colorButtonNormal, com.karumi.dexter.R.attr.colorControlActivated, com.karumi.dexter.R.attr.colorControlHighlight, com.karumi.dexter.R.attr.colorControlNormal, com.karumi.dexter.R.attr.colorError, com.karumi.dexter.R.attr.colorPrimary, com.karumi.dexter.R.attr.colorPrimaryDark, com.karumi.dexter.R.attr.colorSwitchThumbNormal, com.karumi.dexter.R.attr.controlBackground, com.karumi.dexter.R.attr.dialogCornerRadius, com.karumi.dexter.R.attr.dialogPreferredPadding, com.karumi.dexter.R.attr.dialogTheme, com.karumi.dexter.R.attr.dividerHorizontal, com.karumi.dexter.R.attr.dividerVertical, com.karumi.dexter.R.attr.dropDownListViewStyle, com.karumi.dexter.R.attr.dropdownListPreferredItemHeight, com.karumi.dexter.R.attr.editTextBackground, com.karumi.dexter.R.attr.editTextColor, com.karumi.dexter.R.attr.editTextStyle, com.karumi.dexter.R.attr.homeAsUpIndicator, com.karumi.dexter.R.attr.imageButtonStyle, com.karumi.dexter.R.attr.listChoiceBackgroundIndicator, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.listChoiceIndicatorMultipleAnimated, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.listChoiceIndicatorSingleAnimated, com.karumi.dexter.R.attr.listDividerAlertDialog, com.karumi.dexter.R.attr.listMenuViewStyle, com.karumi.dexter.R.attr.listPopupWindowStyle, com.karumi.dexter.R.attr.listPreferredItemHeight, com.karumi.dexter.R.attr.listPreferredItemHeightLarge, com.karumi.dexter.R.attr.listPreferredItemHeightSmall, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.listPreferredItemPaddingEnd, com.karumi.dexter.R.attr.listPreferredItemPaddingLeft, com.karumi.dexter.R.attr.listPreferredItemPaddingRight, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.listPreferredItemPaddingStart, com.karumi.dexter.R.attr.panelBackground, com.karumi.dexter.R.attr.panelMenuListTheme, com.karumi.dexter.R.attr.panelMenuListWidth, com.karumi.dexter.R.attr.popupMenuStyle, com.karumi.dexter.R.attr.popupWindowStyle, com.karumi.dexter.R.attr.radioButtonStyle, com.karumi.dexter.R.attr.ratingBarStyle, com.karumi.dexter.R.attr.ratingBarStyleIndicator, com.karumi.dexter.R.attr.ratingBarStyleSmall, com.karumi.dexter.R.attr.searchViewStyle, com.karumi.dexter.R.attr.seekBarStyle, com.karumi.dexter.R.attr.selectableItemBackground, com.karumi.dexter.R.attr.selectableItemBackgroundBorderless, com.karumi.dexter.R.attr.spinnerDropDownItemStyle, com.karumi.dexter.R.attr.spinnerStyle, com.karumi.dexter.R.attr.switchStyle, com.karumi.dexter.R.attr.textAppearanceLargePopupMenu, com.karumi.dexter.R.attr.textAppearanceListItem, com.karumi.dexter.R.attr.textAppearanceListItemSecondary, com.karumi.dexter.R.attr.textAppearanceListItemSmall, com.karumi.dexter.R.attr.textAppearancePopupMenuHeader, com.karumi.dexter.R.attr.textAppearanceSearchResultSubtitle, com.karumi.dexter.R.attr.textAppearanceSearchResultTitle, com.karumi.dexter.R.attr.textAppearanceSmallPopupMenu, com.karumi.dexter.R.attr.textColorAlertDialogListItem, com.karumi.dexter.R.attr.textColorSearchUrl, com.karumi.dexter.R.attr.toolbarNavigationButtonStyle, com.karumi.dexter.R.attr.toolbarStyle, com.karumi.dexter.R.attr.tooltipForegroundColor, com.karumi.dexter.R.attr.tooltipFrameBackground, com.karumi.dexter.R.attr.viewInflaterClass, com.karumi.dexter.R.attr.windowActionBar, com.karumi.dexter.R.attr.windowActionBarOverlay, com.karumi.dexter.R.attr.windowActionModeOverlay, com.karumi.dexter.R.attr.windowFixedHeightMajor, com.karumi.dexter.R.attr.windowFixedHeightMinor, com.karumi.dexter.R.attr.windowFixedWidthMajor, com.karumi.dexter.R.attr.windowFixedWidthMinor, com.karumi.dexter.R.attr.windowMinWidthMajor, com.karumi.dexter.R.attr.windowMinWidthMinor, com.karumi.dexter.R.attr.windowNoTitle};

    public static final int[] ActionMenuViewAttrs = {com.karumi.dexter.R.attr.allowStacking};

    public static final int[] CheckedTextViewAttrs = {android.R.attr.checkMark, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.checkMarkCompat, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.checkMarkTint, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.checkMarkTintMode};

    public static final int[] CompoundButtonCompatAttrs = {android.R.attr.button, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.buttonCompat, com.karumi.dexter.R.attr.buttonTint, com.karumi.dexter.R.attr.buttonTintMode};

    public static final int[] LinearLayoutAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.karumi.dexter.R.attr.divider, com.karumi.dexter.R.attr.dividerPadding, com.karumi.dexter.R.attr.measureWithLargestChild, com.karumi.dexter.R.attr.showDividers};

    public static final int[] ListPopupWindowAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};

    /**
     * Holds only platform attributes, unlike MenuItemAttrs below, which adds library attributes
     * after the same kind of platform entries.
     */
    public static final int[] MenuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};

    public static final int[] MenuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.karumi.dexter.R.attr.actionLayout, com.karumi.dexter.R.attr.actionProviderClass, com.karumi.dexter.R.attr.actionViewClass, com.karumi.dexter.R.attr.alphabeticModifiers, com.karumi.dexter.R.attr.contentDescription, com.karumi.dexter.R.attr.iconTint, com.karumi.dexter.R.attr.iconTintMode, com.karumi.dexter.R.attr.numericModifiers, com.karumi.dexter.R.attr.showAsAction, com.karumi.dexter.R.attr.tooltipText};

    public static final int[] MenuViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.karumi.dexter.R.attr.preserveIconSpacing, com.karumi.dexter.R.attr.subMenuArrow};

    public static final int[] PopupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.karumi.dexter.R.attr.overlapAnchor};

    public static final int[] ButtonBarLayoutAttrs = {com.karumi.dexter.R.attr.paddingBottomNoButtons, com.karumi.dexter.R.attr.paddingTopNoTitle};

    public static final int[] SearchViewAttrs = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.animateMenuItems, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.animateNavigationIcon, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.autoShowKeyboard, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.backHandlingEnabled, com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.closeIcon, com.karumi.dexter.R.attr.commitIcon, com.karumi.dexter.R.attr.defaultQueryHint, com.karumi.dexter.R.attr.goIcon, com.karumi.dexter.R.attr.headerLayout, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.hideNavigationIcon, com.karumi.dexter.R.attr.iconifiedByDefault, com.karumi.dexter.R.attr.layout, com.karumi.dexter.R.attr.queryBackground, com.karumi.dexter.R.attr.queryHint, com.karumi.dexter.R.attr.searchHintIcon, com.karumi.dexter.R.attr.searchIcon, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.searchPrefixText, com.karumi.dexter.R.attr.submitBackground, com.karumi.dexter.R.attr.suggestionRowLayout, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.useDrawerArrowDrawable, com.karumi.dexter.R.attr.voiceIcon};

    public static final int[] SpinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.karumi.dexter.R.attr.popupTheme};

    public static final int[] SwitchCompatAttrs = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, com.karumi.dexter.R.attr.showText, com.karumi.dexter.R.attr.splitTrack, com.karumi.dexter.R.attr.switchMinWidth, com.karumi.dexter.R.attr.switchPadding, com.karumi.dexter.R.attr.switchTextAppearance, com.karumi.dexter.R.attr.thumbTextPadding, com.karumi.dexter.R.attr.thumbTint, com.karumi.dexter.R.attr.thumbTintMode, com.karumi.dexter.R.attr.track, com.karumi.dexter.R.attr.trackTint, com.karumi.dexter.R.attr.trackTintMode};

    /**
     * fontFamily appears twice, once as the platform id and once as a library id. Because they are
     * distinct ids, they take distinct positions and are read separately.
     */
    public static final int[] TextAppearanceCompatAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.karumi.dexter.R.attr.fontFamily, com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.textAllCaps, audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R.attr.textLocale};

    public static final int[] ToolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, com.karumi.dexter.R.attr.buttonGravity, com.karumi.dexter.R.attr.collapseContentDescription, com.karumi.dexter.R.attr.collapseIcon, com.karumi.dexter.R.attr.contentInsetEnd, com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft, com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart, com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.logo, com.karumi.dexter.R.attr.logoDescription, com.karumi.dexter.R.attr.maxButtonHeight, com.karumi.dexter.R.attr.menu, com.karumi.dexter.R.attr.navigationContentDescription, com.karumi.dexter.R.attr.navigationIcon, com.karumi.dexter.R.attr.popupTheme, com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextAppearance, com.karumi.dexter.R.attr.subtitleTextColor, com.karumi.dexter.R.attr.title, com.karumi.dexter.R.attr.titleMargin, com.karumi.dexter.R.attr.titleMarginBottom, com.karumi.dexter.R.attr.titleMarginEnd, com.karumi.dexter.R.attr.titleMarginStart, com.karumi.dexter.R.attr.titleMarginTop, com.karumi.dexter.R.attr.titleMargins, com.karumi.dexter.R.attr.titleTextAppearance, com.karumi.dexter.R.attr.titleTextColor};

    /**
     * theme also appears twice, from the platform and from a library, at positions 0 and 4.
     */
    public static final int[] ViewStubCompatAttrs = {android.R.attr.theme, android.R.attr.focusable, com.karumi.dexter.R.attr.paddingEnd, com.karumi.dexter.R.attr.paddingStart, com.karumi.dexter.R.attr.theme};

    public static final int[] ViewBackgroundAttrs = {android.R.attr.background, com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.backgroundTintMode};

    public static final int[] ViewStubAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};

    /**
     * The shared instance. Since the class keeps no state, handing this one object to several
     * callers cannot make their calls interfere through it.
     */
    public static final CompatUtils INSTANCE = new CompatUtils();

    /**
     * A no-argument constructor that sets nothing, because there are no fields to initialize.
     */
    public CompatUtils() {}

    @Override
    public Object get() {
        // Reading this non-constant static field forces EventRegistry to be class-initialized, if
        // it has not been already, before the settings value below is read.
        List items = EventRegistry.ITEMS;
        // Fetches the holder from the factory singleton and returns its current value. If the
        // factory supplies something other than a SettingsHolder, the cast throws
        // ClassCastException.
        return ((SettingsHolder) SettingsHolderFactory.INSTANCE.get()).getValue();
    }

    @Override
    public void accept(Object o) {
        JsSession session = (JsSession) o;
        AppLog.debug("Ending javascript session.");
        JsSessionImpl sessionImpl = (JsSessionImpl) session;
        // Each entry pairs an event name, as the String key, with the handler registered under it.
        // Each pair is removed from the engine using that same key and handler.
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) sessionImpl.handlers) {
            AppLog.debug("Unregistering eventhandler: ".concat(String.valueOf(((JsEventHandler) entry.getValue()).toString())));
            sessionImpl.engine.removeEventHandler((String) entry.getKey(), (JsEventHandler) entry.getValue());
        }
        // The set is cleared only after the loop. Removing entries during the for-each would make
        // the iterator throw ConcurrentModificationException. Clearing also means a second call
        // finds nothing to unregister and does nothing.
        sessionImpl.handlers.clear();
    }

    @Override
    public void logEvent(Bundle bundle) {
        // The bundle is ignored, so no event is sent anywhere. Level 3 is Log.DEBUG, so the note
        // is written only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Accepts an int and ignores it. The result is the same stateless object that the no-argument
     * constructor builds.
     */
    public CompatUtils(int i) {}

    /**
     * A malformed string makes URL throw MalformedURLException, which is an IOException, so
     * callers handle it with network failures.
     */
    public static HttpResult fetch(String s) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(s).openConnection();
        connection.setRequestMethod("GET");
        // connect opens the link eagerly, so connection errors surface here as IOException rather
        // than later inside HttpResult.
        connection.connect();
        // The open connection is handed to HttpResult. This method neither reads the response nor
        // disconnects, so releasing the connection is left to whoever holds the result.
        return new HttpResult(connection);
    }

    /** Returns the boxed wrapper class for a primitive class, or the class itself otherwise. */
    public static final Class toObjectType(KClass kClass) {
        // Throws at once if the receiver is null, before the cast below, which needs the KClass to
        // be class-based to reach its Java class.
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class c = ((ClassBasedDeclarationContainer) kClass).getJClass();
        // Any reference type, including arrays and already-boxed classes such as Integer, is
        // returned unchanged. For example, a String class comes back as String.class.
        if (!c.isPrimitive()) {
            return c;
        }
        // The Java names of primitive classes are fixed keywords, so the name selects the wrapper.
        // For example, a Kotlin Int maps to int.class, whose name "int" yields Integer.class.
        switch (c.getName()) {
            case "double":
                c = Double.class;
                break;
            case "int":
                c = Integer.class;
                break;
            case "byte":
                c = Byte.class;
                break;
            case "char":
                c = Character.class;
                break;
            case "long":
                c = Long.class;
                break;
            // void is a primitive class in Java reflection, so it is boxed to Void.class here as
            // well.
            case "void":
                c = Void.class;
                break;
            case "boolean":
                c = Boolean.class;
                break;
            case "float":
                c = Float.class;
                break;
            case "short":
                c = Short.class;
                break;
            // All nine primitive names are listed, so no primitive reaches this branch. It leaves
            // c unchanged.
            default:
                break;
        }
        return c;
    }

    // Maps the HPKE AEAD identifier to its implementation.
    public static Aead createAead(HpkeParameters parameters) throws InvalidAlgorithmParameterException {
        // getAeadId is called again for each comparison, and identifiers are tested in order 3, 4,
        // 5. For example, 4 fails the first test and returns an AesGcmAead built with 32.
        if (parameters.getAeadId() == 3) {
            return new AesGcmAead(16);
        }
        if (parameters.getAeadId() == 4) {
            return new AesGcmAead(32);
        }
        // Any identifier other than 3, 4 or 5 ends here. The exception thrown is the unchecked
        // IllegalArgumentException, not the declared InvalidAlgorithmParameterException.
        if (parameters.getAeadId() != 5) {
            throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
        }
        return new ChaCha20Aead();
    }

    // ASCII-only lower-casing; the string is copied only if it contains an upper-case letter.
    public static String toLowerCaseAscii(String s) {
        // A null argument throws NullPointerException here.
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            // The first scan does not allocate. Only when an upper-case ASCII letter is found does
            // the method copy the characters, so a string that is already lower case is returned
            // as the same instance.
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] cs = s.toCharArray();
                // The inner loop continues from the same index, because characters before it are
                // known to need no change. For example, "abC1D" is found at index 2 and becomes
                // "abc1d".
                for (; i < length; i++) {
                    char c = cs[i];
                    if (c >= 'A' && c <= 'Z') {
                        // ASCII upper- and lower-case letters differ only in bit 0x20, so XOR
                        // flips 'A' (0x41) to 'a' (0x61). The range check above keeps letters
                        // outside ASCII, such as accented ones, unchanged.
                        cs[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(cs);
            }
        }
        return s;
    }

    public static void addKeyTemplate(KeysetBuilder builder, String s) {
        // Wraps the name in an HmacAlgorithm and registers it on the builder with the default
        // template. The string is passed through unchanged, so it must be a name HmacAlgorithm
        // accepts.
        KeyManagerUtils.register(builder, new HmacAlgorithm(s), KeyTemplates.DEFAULT);
    }

    // Maps the HPKE KEM identifier to its implementation.
    public static Kem createKem(HpkeParameters parameters) {
        // Identifier 3 builds an HkdfKem with 10 and an HmacSha256 algorithm. Identifiers 4, 5 and
        // 6 go to KemFactory with 1, 2 and 3 in that order.
        if (parameters.getKemId() == 3) {
            return new HkdfKem(10, new HmacAlgorithm("HmacSha256"));
        }
        if (parameters.getKemId() == 4) {
            return KemFactory.create(1);
        }
        if (parameters.getKemId() == 5) {
            return KemFactory.create(2);
        }
        // Any identifier other than 3 to 6 throws IllegalArgumentException, so a new KEM
        // identifier needs its own branch above this check.
        if (parameters.getKemId() != 6) {
            throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
        }
        return KemFactory.create(3);
    }

    // ASCII-only upper-casing; the string is copied only if it contains a lower-case letter.
    public static String toUpperCaseAscii(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            // This mirrors the lower-casing helper. An input with no lower-case ASCII letter is
            // returned as the same instance, and the copy starts only at the first match.
            if (charAt >= 'a' && charAt <= 'z') {
                char[] cs = s.toCharArray();
                for (; i < length; i++) {
                    char c = cs[i];
                    if (c >= 'a' && c <= 'z') {
                        // XOR with 0x20 clears the lower-case bit, so 'z' (0x7A) becomes 'Z'
                        // (0x5A). For example, "a-b" becomes "A-B".
                        cs[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(cs);
            }
        }
        return s;
    }

    // Maps the HPKE KDF identifier to its HMAC algorithm.
    public static HmacAlgorithm createKdfHmac(HpkeParameters parameters) {
        // Identifiers 3, 4 and 5 map to HmacSha256, HmacSha384 and HmacSha512. The same 3-based
        // numbering is used by the AEAD and KEM selectors above.
        if (parameters.getKdfId() == 3) {
            return new HmacAlgorithm("HmacSha256");
        }
        if (parameters.getKdfId() == 4) {
            return new HmacAlgorithm("HmacSha384");
        }
        // Unknown KDF identifiers throw the same unchecked exception type as the other selectors,
        // with a message naming the KDF.
        if (parameters.getKdfId() != 5) {
            throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
        }
        return new HmacAlgorithm("HmacSha512");
    }

    // Case-insensitive comparison that only folds ASCII letters.
    public static boolean equalsIgnoreCaseAscii(String s, CharSequence sequence) {
        // The length is read before the identity check, so a null s throws even when sequence is
        // the same null.
        int length = s.length();
        // The identity shortcut skips the character loop when both arguments are the same object.
        if (s == sequence) {
            return true;
        }
        // Different lengths can never match, because each character is compared only to the one at
        // the same position.
        if (length == sequence.length()) {
            for (int i = 0; i < length; i++) {
                char charAt = s.charAt(i);
                char charAt1 = sequence.charAt(i);
                if (charAt != charAt1) {
                    // OR with 0x20 folds an upper-case ASCII letter to lower case, and subtracting
                    // 97 ('a') maps 'a' to 'z' onto 0 to 25. Any other character lands outside
                    // that range, and values below 'a' wrap around to large char values.
                    char c = (char) ((charAt | 0x20) - 97);
                    if (c >= '\u001a' || c != (char) ((charAt1 | 0x20) - 97)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Object apply(Object o) {
        // Delegates to the wrapper. Any object that is not a ResultWrapper throws
        // ClassCastException.
        return ((ResultWrapper) o).unwrap();
    }

    /**
     * The activity is accepted and nothing is done with it.
     */
    @Override
    public void registerSelf(Activity activity) {}

    @Override
    public Object getInstance(String s, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider, the first installed provider that supports the algorithm is
        // chosen. With a non-null provider, only that provider is asked. Either way,
        // NoSuchAlgorithmException is thrown if the algorithm is not found.
        return provider == null ? KeyAgreement.getInstance(s) : KeyAgreement.getInstance(s, provider);
    }

    @Override
    public Object then(Task task) {
        // Only a task that did not succeed is logged, together with its exception, under the
        // FirebaseCrashlytics tag. A successful task produces no output.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        // Null is returned whether or not the task succeeded, so a task chained on this
        // continuation always receives null as its result.
        return null;
    }

    @Override
    public Iterator iterator(Splitter splitter, CharSequence sequence) {
        // Each call builds a new SplitIterator from the splitter and the sequence, so separate
        // iterations do not share position.
        return new SplitIterator(splitter, sequence);
    }
}
