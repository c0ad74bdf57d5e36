/*
 * Maps resource names to fixed int IDs, grouped by kind in the nested classes attr, string, id,
 * integer, bool, color, dimen and drawable, so that other code can name a resource as, say,
 * R2.string.app_name instead of a bare number. Every field is a public static final int with a
 * literal initializer. That makes it a compile-time constant, usable in switch case labels and
 * annotation values, and javac copies the number into each class that reads it. Nothing here
 * changes at run time and no call order applies; the constants are only read.
 */
package com.belrofen.loan;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds nested classes only, with no fields or methods of its own, so every lookup names a kind
 * first, as in R2.id.tv_title. Within each kind the values form one unbroken run. The run starts
 * at 0x7F000000 plus a kind byte shifted left 16 bits, matching the platform's package, type and
 * entry layout: attr uses 0x03, bool 0x04, color 0x05, dimen 0x06, drawable 0x07, id 0x08, integer
 * 0x09 and string 0x0D. Because the kind byte differs between classes, no two constants here share
 * a value, even where a name repeats across kinds.
 */
public final class R2 {
    /**
     * Holds 389 attribute IDs running without gaps from 2130903040 (0x7F030000) to 2130903428
     * (0x7F030184), each one more than the line before. An entry's index is therefore its value
     * minus 2130903040, and the last index, 388, is the count minus one. Inserting a constant
     * mid-run while keeping it unbroken means renumbering every later entry, and since callers
     * hold inlined copies, they must all be recompiled with it.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130903040;
        @AttrRes
        public static final int actionBarItemBackground = 2130903041;
        @AttrRes
        public static final int actionBarPopupTheme = 2130903042;
        @AttrRes
        public static final int actionBarSize = 2130903043;
        @AttrRes
        public static final int actionBarSplitStyle = 2130903044;
        @AttrRes
        public static final int actionBarStyle = 2130903045;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130903046;
        @AttrRes
        public static final int actionBarTabStyle = 2130903047;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130903048;
        /**
         * Index 9 (2130903049 − 2130903040). The actionBar entries run from index 0 to 10 without
         * a break, because names sharing the actionBar prefix sort together and the values follow
         * that order.
         */
        @AttrRes
        public static final int actionBarTheme = 2130903049;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130903050;
        @AttrRes
        public static final int actionButtonStyle = 2130903051;
        @AttrRes
        public static final int actionDropDownStyle = 2130903052;
        @AttrRes
        public static final int actionLayout = 2130903053;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130903054;
        @AttrRes
        public static final int actionMenuTextColor = 2130903055;
        @AttrRes
        public static final int actionModeBackground = 2130903056;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130903057;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130903058;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130903059;
        @AttrRes
        public static final int actionModeCutDrawable = 2130903060;
        @AttrRes
        public static final int actionModeFindDrawable = 2130903061;
        @AttrRes
        public static final int actionModePasteDrawable = 2130903062;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130903063;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130903064;
        @AttrRes
        public static final int actionModeShareDrawable = 2130903065;
        @AttrRes
        public static final int actionModeSplitBackground = 2130903066;
        @AttrRes
        public static final int actionModeStyle = 2130903067;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130903068;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130903069;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130903070;
        @AttrRes
        public static final int actionProviderClass = 2130903071;
        @AttrRes
        public static final int actionViewClass = 2130903072;
        @AttrRes
        public static final int activityChooserViewStyle = 2130903073;
        @AttrRes
        public static final int actualImageScaleType = 2130903074;
        @AttrRes
        public static final int actualImageUri = 2130903075;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130903076;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130903077;
        @AttrRes
        public static final int alertDialogStyle = 2130903078;
        @AttrRes
        public static final int alertDialogTheme = 2130903079;
        @AttrRes
        public static final int allowStacking = 2130903080;
        @AttrRes
        public static final int alpha = 2130903081;
        @AttrRes
        public static final int alphabeticModifiers = 2130903082;
        @AttrRes
        public static final int arrowHeadLength = 2130903083;
        @AttrRes
        public static final int arrowShaftLength = 2130903084;
        @AttrRes
        public static final int arrowSpacing = 2130903085;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130903086;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130903087;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130903088;
        @AttrRes
        public static final int autoSizePresetSizes = 2130903089;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130903090;
        @AttrRes
        public static final int autoSizeTextType = 2130903091;
        /**
         * Index 52. Longer names that begin with this one, from backgroundImage to
         * backgroundTintMode, follow directly at 2130903093 through 2130903097, because a name
         * sorts ahead of any longer name it prefixes.
         */
        @AttrRes
        public static final int background = 2130903092;
        @AttrRes
        public static final int backgroundImage = 2130903093;
        @AttrRes
        public static final int backgroundSplit = 2130903094;
        @AttrRes
        public static final int backgroundStacked = 2130903095;
        @AttrRes
        public static final int backgroundTint = 2130903096;
        @AttrRes
        public static final int backgroundTintMode = 2130903097;
        /**
         * Index 58. Underscore names and camelCase names interleave by character code:
         * banner_default_image (58) and banner_layout (59) fall between backgroundTintMode (57)
         * and barLength (60), since 'n' sorts before 'r'.
         */
        @AttrRes
        public static final int banner_default_image = 2130903098;
        @AttrRes
        public static final int banner_layout = 2130903099;
        @AttrRes
        public static final int barLength = 2130903100;
        @AttrRes
        public static final int borderlessButtonStyle = 2130903101;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130903102;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130903103;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130903104;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130903105;
        @AttrRes
        public static final int buttonBarStyle = 2130903106;
        @AttrRes
        public static final int buttonGravity = 2130903107;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130903108;
        @AttrRes
        public static final int buttonStyle = 2130903109;
        @AttrRes
        public static final int buttonStyleSmall = 2130903110;
        @AttrRes
        public static final int buttonTint = 2130903111;
        @AttrRes
        public static final int buttonTintMode = 2130903112;
        @AttrRes
        public static final int checkboxStyle = 2130903113;
        @AttrRes
        public static final int checkedTextViewStyle = 2130903114;
        /**
         * Index 75 (2130903115 − 2130903040). circle_color and circle_width sit side by side at 75
         * and 76, so a change to one name's spelling that alters its sort position can also shift
         * its neighbour's number.
         */
        @AttrRes
        public static final int circle_color = 2130903115;
        @AttrRes
        public static final int circle_width = 2130903116;
        @AttrRes
        public static final int closeIcon = 2130903117;
        @AttrRes
        public static final int closeItemLayout = 2130903118;
        @AttrRes
        public static final int collapseContentDescription = 2130903119;
        @AttrRes
        public static final int collapseIcon = 2130903120;
        /**
         * Index 81. R2.attr.color is an int field while R2.color is a nested class, so they are
         * reached by different qualified names. Inside the attr class an unqualified color means
         * this field, because Java reads an ambiguous simple name as a variable before it tries a
         * type.
         */
        @AttrRes
        public static final int color = 2130903121;
        /**
         * Index 82 (2130903122 − 2130903040). color.colorAccent has the value 2131034158. The attr
         * entry identifies a theme slot and the color entry a color resource, so the two are not
         * interchangeable even though their names match.
         */
        @AttrRes
        public static final int colorAccent = 2130903122;
        @AttrRes
        public static final int colorBackgroundFloating = 2130903123;
        @AttrRes
        public static final int colorButtonNormal = 2130903124;
        @AttrRes
        public static final int colorControlActivated = 2130903125;
        @AttrRes
        public static final int colorControlHighlight = 2130903126;
        @AttrRes
        public static final int colorControlNormal = 2130903127;
        @AttrRes
        public static final int colorError = 2130903128;
        @AttrRes
        public static final int colorPrimary = 2130903129;
        @AttrRes
        public static final int colorPrimaryDark = 2130903130;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130903131;
        @AttrRes
        public static final int commitIcon = 2130903132;
        @AttrRes
        public static final int constraintSet = 2130903133;
        @AttrRes
        public static final int contentDescription = 2130903134;
        @AttrRes
        public static final int contentInsetEnd = 2130903135;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130903136;
        @AttrRes
        public static final int contentInsetLeft = 2130903137;
        @AttrRes
        public static final int contentInsetRight = 2130903138;
        @AttrRes
        public static final int contentInsetStart = 2130903139;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130903140;
        @AttrRes
        public static final int controlBackground = 2130903141;
        /**
         * Index 102. creditLevelTextSize and creditScoreTextSize take 102 and 103; 'L' sorts
         * before 'S', which fixes their order.
         */
        @AttrRes
        public static final int creditLevelTextSize = 2130903142;
        @AttrRes
        public static final int creditScoreTextSize = 2130903143;
        @AttrRes
        public static final int customNavigationLayout = 2130903144;
        @AttrRes
        public static final int defaultQueryHint = 2130903145;
        /**
         * Index 106 (2130903146 − 2130903040). The int here is the attribute's ID, not a time; a
         * delay has to be read from the styled attributes of a view, not taken from this number.
         */
        @AttrRes
        public static final int delay_time = 2130903146;
        @AttrRes
        public static final int dialogPreferredPadding = 2130903147;
        @AttrRes
        public static final int dialogTheme = 2130903148;
        @AttrRes
        public static final int displayOptions = 2130903149;
        @AttrRes
        public static final int divider = 2130903150;
        @AttrRes
        public static final int dividerHorizontal = 2130903151;
        @AttrRes
        public static final int dividerPadding = 2130903152;
        @AttrRes
        public static final int dividerVertical = 2130903153;
        /**
         * Index 114. Like every attr constant, it names an attribute, not a size; the size comes
         * from resolving the attribute against a theme or a set of styled attributes.
         */
        @AttrRes
        public static final int drawableSize = 2130903154;
        @AttrRes
        public static final int drawerArrowStyle = 2130903155;
        @AttrRes
        public static final int dropDownListViewStyle = 2130903156;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130903157;
        @AttrRes
        public static final int editTextBackground = 2130903158;
        @AttrRes
        public static final int editTextColor = 2130903159;
        @AttrRes
        public static final int editTextStyle = 2130903160;
        @AttrRes
        public static final int elevation = 2130903161;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130903162;
        @AttrRes
        public static final int fadeDuration = 2130903163;
        @AttrRes
        public static final int failureImage = 2130903164;
        @AttrRes
        public static final int failureImageScaleType = 2130903165;
        @AttrRes
        public static final int fastScrollEnabled = 2130903166;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130903167;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130903168;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130903169;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130903170;
        @AttrRes
        public static final int font = 2130903171;
        @AttrRes
        public static final int fontFamily = 2130903172;
        @AttrRes
        public static final int fontProviderAuthority = 2130903173;
        @AttrRes
        public static final int fontProviderCerts = 2130903174;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130903175;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130903176;
        @AttrRes
        public static final int fontProviderPackage = 2130903177;
        @AttrRes
        public static final int fontProviderQuery = 2130903178;
        @AttrRes
        public static final int fontStyle = 2130903179;
        @AttrRes
        public static final int fontWeight = 2130903180;
        @AttrRes
        public static final int gapBetweenBars = 2130903181;
        /**
         * Index 142 (2130903182 − 2130903040). gif and gifViewStyle occupy 142 and 143, the
         * shorter name first because it is a prefix of the longer one.
         */
        @AttrRes
        public static final int gif = 2130903182;
        @AttrRes
        public static final int gifViewStyle = 2130903183;
        @AttrRes
        public static final int goIcon = 2130903184;
        /**
         * Index 145. id.height is 2131230825, index 105 in the id run. Both are named height but
         * live in different kinds with different type bytes (0x03 and 0x08), so they can never be
         * equal.
         */
        @AttrRes
        public static final int height = 2130903185;
        @AttrRes
        public static final int hideOnContentScroll = 2130903186;
        @AttrRes
        public static final int homeAsUpIndicator = 2130903187;
        @AttrRes
        public static final int homeLayout = 2130903188;
        /**
         * Index 149. Three constants in R2 are named icon: this one (2130903189), id.icon
         * (2131230828) and drawable.icon (2131165334). An import that brings one of them in by
         * simple name hides which kind is meant, so qualified names avoid mixing them up.
         */
        @AttrRes
        public static final int icon = 2130903189;
        @AttrRes
        public static final int iconTint = 2130903190;
        @AttrRes
        public static final int iconTintMode = 2130903191;
        @AttrRes
        public static final int iconifiedByDefault = 2130903192;
        @AttrRes
        public static final int imageButtonStyle = 2130903193;
        /**
         * Index 154 (2130903194 − 2130903040). It sits after imageButtonStyle (153) because 'B'
         * (66) sorts before '_' (95).
         */
        @AttrRes
        public static final int image_scale_type = 2130903194;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130903195;
        /**
         * Index 156. The five indicator_ entries take 156 through 160, ending with indicator_width
         * at 2130903200.
         */
        @AttrRes
        public static final int indicator_drawable_selected = 2130903196;
        @AttrRes
        public static final int indicator_drawable_unselected = 2130903197;
        @AttrRes
        public static final int indicator_height = 2130903198;
        @AttrRes
        public static final int indicator_margin = 2130903199;
        @AttrRes
        public static final int indicator_width = 2130903200;
        @AttrRes
        public static final int initialActivityCount = 2130903201;
        @AttrRes
        public static final int isLightTheme = 2130903202;
        /**
         * Index 163 (2130903203 − 2130903040). It falls after isLightTheme (162) since 'L' sorts
         * before '_'.
         */
        @AttrRes
        public static final int is_auto_play = 2130903203;
        @AttrRes
        public static final int itemPadding = 2130903204;
        /**
         * Index 165. id.layout is 2131230880, index 160 in its own run; the same name in two kinds
         * gives two values.
         */
        @AttrRes
        public static final int layout = 2130903205;
        @AttrRes
        public static final int layoutManager = 2130903206;
        /**
         * Index 167. layout_auto_baseheight and layout_auto_basewidth take 167 and 168, just
         * before the layout_constraint block.
         */
        @AttrRes
        public static final int layout_auto_baseheight = 2130903207;
        @AttrRes
        public static final int layout_auto_basewidth = 2130903208;
        /**
         * Index 169. The layout_constraint entries run for 34 positions, 169 through 202, ending
         * at layout_constraintWidth_min (2130903242). Anything sorting inside this block would
         * move every later attr value up by one.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130903209;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130903210;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130903211;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130903212;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130903213;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130903214;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130903215;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130903216;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130903217;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130903218;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130903219;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130903220;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130903221;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130903222;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130903223;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130903224;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130903225;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130903226;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130903227;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130903228;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130903229;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130903230;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130903231;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130903232;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130903233;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130903234;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130903235;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130903236;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130903237;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130903238;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130903239;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130903240;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130903241;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130903242;
        /**
         * Index 203 (2130903243 − 2130903040), the first entry after the constraint block;
         * layout_editor_absoluteY follows at 204.
         */
        @AttrRes
        public static final int layout_editor_absoluteX = 2130903243;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130903244;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130903245;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130903246;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130903247;
        @AttrRes
        public static final int layout_goneMarginRight = 2130903248;
        @AttrRes
        public static final int layout_goneMarginStart = 2130903249;
        @AttrRes
        public static final int layout_goneMarginTop = 2130903250;
        /**
         * Index 211 (2130903251 − 2130903040), closing the layout_ prefix that began at index 165
         * with layout.
         */
        @AttrRes
        public static final int layout_optimizationLevel = 2130903251;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130903252;
        @AttrRes
        public static final int listDividerAlertDialog = 2130903253;
        @AttrRes
        public static final int listItemLayout = 2130903254;
        @AttrRes
        public static final int listLayout = 2130903255;
        @AttrRes
        public static final int listMenuViewStyle = 2130903256;
        @AttrRes
        public static final int listPopupWindowStyle = 2130903257;
        @AttrRes
        public static final int listPreferredItemHeight = 2130903258;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130903259;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130903260;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130903261;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130903262;
        @AttrRes
        public static final int logo = 2130903263;
        @AttrRes
        public static final int logoDescription = 2130903264;
        @AttrRes
        public static final int maxButtonHeight = 2130903265;
        /**
         * Index 226. maxValue (226) comes before max_time (227) because 'V' (86) sorts ahead of
         * '_' (95), so the numbers follow character codes, not how the words read.
         */
        @AttrRes
        public static final int maxValue = 2130903266;
        @AttrRes
        public static final int max_time = 2130903267;
        @AttrRes
        public static final int measureWithLargestChild = 2130903268;
        /**
         * Index 229 (2130903269 − 2130903040), between measureWithLargestChild (228) and
         * multiChoiceItemLayout (230).
         */
        @AttrRes
        public static final int metro_divider = 2130903269;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130903270;
        @AttrRes
        public static final int navigationContentDescription = 2130903271;
        @AttrRes
        public static final int navigationIcon = 2130903272;
        @AttrRes
        public static final int navigationMode = 2130903273;
        @AttrRes
        public static final int numericModifiers = 2130903274;
        @AttrRes
        public static final int overlapAnchor = 2130903275;
        @AttrRes
        public static final int overlayImage = 2130903276;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130903277;
        @AttrRes
        public static final int paddingEnd = 2130903278;
        @AttrRes
        public static final int paddingStart = 2130903279;
        @AttrRes
        public static final int paddingTopNoTitle = 2130903280;
        @AttrRes
        public static final int panelBackground = 2130903281;
        @AttrRes
        public static final int panelMenuListTheme = 2130903282;
        @AttrRes
        public static final int panelMenuListWidth = 2130903283;
        @AttrRes
        public static final int paused = 2130903284;
        @AttrRes
        public static final int placeholderImage = 2130903285;
        @AttrRes
        public static final int placeholderImageScaleType = 2130903286;
        @AttrRes
        public static final int popupMenuStyle = 2130903287;
        @AttrRes
        public static final int popupTheme = 2130903288;
        @AttrRes
        public static final int popupWindowStyle = 2130903289;
        @AttrRes
        public static final int preserveIconSpacing = 2130903290;
        @AttrRes
        public static final int pressedStateOverlayImage = 2130903291;
        /**
         * Index 252. progressArcRadius and progressArcWidth take 252 and 253, ahead of the
         * progressBar entries at 254 to 257, since 'A' sorts before 'B'.
         */
        @AttrRes
        public static final int progressArcRadius = 2130903292;
        @AttrRes
        public static final int progressArcWidth = 2130903293;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 2130903294;
        @AttrRes
        public static final int progressBarImage = 2130903295;
        @AttrRes
        public static final int progressBarImageScaleType = 2130903296;
        @AttrRes
        public static final int progressBarPadding = 2130903297;
        @AttrRes
        public static final int progressBarStyle = 2130903298;
        @AttrRes
        public static final int queryBackground = 2130903299;
        @AttrRes
        public static final int queryHint = 2130903300;
        @AttrRes
        public static final int radioButtonStyle = 2130903301;
        @AttrRes
        public static final int ratingBarStyle = 2130903302;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130903303;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130903304;
        /**
         * Index 265 (2130903305 − 2130903040). text_redus, later in the run, is 2130903368, index
         * 328; the two share a word but not a block.
         */
        @AttrRes
        public static final int redus_color = 2130903305;
        @AttrRes
        public static final int retryImage = 2130903306;
        @AttrRes
        public static final int retryImageScaleType = 2130903307;
        @AttrRes
        public static final int reverseLayout = 2130903308;
        @AttrRes
        public static final int roundAsCircle = 2130903309;
        @AttrRes
        public static final int roundBottomLeft = 2130903310;
        @AttrRes
        public static final int roundBottomRight = 2130903311;
        @AttrRes
        public static final int roundTopLeft = 2130903312;
        @AttrRes
        public static final int roundTopRight = 2130903313;
        @AttrRes
        public static final int roundWithOverlayColor = 2130903314;
        @AttrRes
        public static final int roundedCornerRadius = 2130903315;
        @AttrRes
        public static final int roundingBorderColor = 2130903316;
        @AttrRes
        public static final int roundingBorderPadding = 2130903317;
        @AttrRes
        public static final int roundingBorderWidth = 2130903318;
        /**
         * Index 279. scaleArcRadius and scaleArcWidth are 279 and 280; scroll_time follows at 281.
         */
        @AttrRes
        public static final int scaleArcRadius = 2130903319;
        @AttrRes
        public static final int scaleArcWidth = 2130903320;
        /**
         * Index 281 (2130903321 − 2130903040). Like delay_time and max_time, it is an attribute
         * ID, so a time has to be read through a styled-attributes lookup, not taken from this
         * value.
         */
        @AttrRes
        public static final int scroll_time = 2130903321;
        @AttrRes
        public static final int searchHintIcon = 2130903322;
        @AttrRes
        public static final int searchIcon = 2130903323;
        @AttrRes
        public static final int searchViewStyle = 2130903324;
        @AttrRes
        public static final int seekBarStyle = 2130903325;
        @AttrRes
        public static final int selectableItemBackground = 2130903326;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130903327;
        @AttrRes
        public static final int showAsAction = 2130903328;
        @AttrRes
        public static final int showDividers = 2130903329;
        @AttrRes
        public static final int showText = 2130903330;
        @AttrRes
        public static final int showTitle = 2130903331;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130903332;
        /**
         * Index 293. size1, size2 and size3 take 293, 294 and 295, one apart, so an expression
         * such as R2.attr.size1 + 1 equals R2.attr.size2 today but breaks if a name sorting
         * between them is added.
         */
        @AttrRes
        public static final int size1 = 2130903333;
        @AttrRes
        public static final int size2 = 2130903334;
        @AttrRes
        public static final int size3 = 2130903335;
        @AttrRes
        public static final int spanCount = 2130903336;
        @AttrRes
        public static final int spinBars = 2130903337;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130903338;
        @AttrRes
        public static final int spinnerStyle = 2130903339;
        @AttrRes
        public static final int splitTrack = 2130903340;
        @AttrRes
        public static final int srcCompat = 2130903341;
        @AttrRes
        public static final int stackFromEnd = 2130903342;
        @AttrRes
        public static final int state_above_anchor = 2130903343;
        @AttrRes
        public static final int subMenuArrow = 2130903344;
        @AttrRes
        public static final int submitBackground = 2130903345;
        @AttrRes
        public static final int subtitle = 2130903346;
        @AttrRes
        public static final int subtitleTextAppearance = 2130903347;
        @AttrRes
        public static final int subtitleTextColor = 2130903348;
        @AttrRes
        public static final int subtitleTextStyle = 2130903349;
        @AttrRes
        public static final int suggestionRowLayout = 2130903350;
        @AttrRes
        public static final int switchMinWidth = 2130903351;
        @AttrRes
        public static final int switchPadding = 2130903352;
        @AttrRes
        public static final int switchStyle = 2130903353;
        @AttrRes
        public static final int switchTextAppearance = 2130903354;
        /**
         * Index 315 (2130903355 − 2130903040), first of the entries with the text prefix.
         */
        @AttrRes
        public static final int textAllCaps = 2130903355;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130903356;
        @AttrRes
        public static final int textAppearanceListItem = 2130903357;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130903358;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130903359;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130903360;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130903361;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130903362;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130903363;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130903364;
        @AttrRes
        public static final int textColorSearchUrl = 2130903365;
        @AttrRes
        public static final int textSpacing = 2130903366;
        /**
         * Index 327. color.text_color is 2131034233. Its neighbours text_redus (328) and text_size
         * (329) come after textSpacing (326) because 'S' sorts before '_'.
         */
        @AttrRes
        public static final int text_color = 2130903367;
        @AttrRes
        public static final int text_redus = 2130903368;
        /**
         * Index 329 (2130903369 − 2130903040); the value is an attribute ID, and the size it names
         * is read through the theme or styled attributes.
         */
        @AttrRes
        public static final int text_size = 2130903369;
        @AttrRes
        public static final int theme = 2130903370;
        @AttrRes
        public static final int thickness = 2130903371;
        @AttrRes
        public static final int thumbTextPadding = 2130903372;
        @AttrRes
        public static final int thumbTint = 2130903373;
        @AttrRes
        public static final int thumbTintMode = 2130903374;
        @AttrRes
        public static final int tickMark = 2130903375;
        @AttrRes
        public static final int tickMarkTint = 2130903376;
        @AttrRes
        public static final int tickMarkTintMode = 2130903377;
        @AttrRes
        public static final int tint = 2130903378;
        @AttrRes
        public static final int tintMode = 2130903379;
        /**
         * Index 340. id.title is 2131231022 (index 302 there) and strings title1 and title2 are
         * 2131558510 and 2131558511; same word, four different IDs.
         */
        @AttrRes
        public static final int title = 2130903380;
        @AttrRes
        public static final int titleMargin = 2130903381;
        @AttrRes
        public static final int titleMarginBottom = 2130903382;
        @AttrRes
        public static final int titleMarginEnd = 2130903383;
        @AttrRes
        public static final int titleMarginStart = 2130903384;
        @AttrRes
        public static final int titleMarginTop = 2130903385;
        @AttrRes
        public static final int titleMargins = 2130903386;
        @AttrRes
        public static final int titleTextAppearance = 2130903387;
        @AttrRes
        public static final int titleTextColor = 2130903388;
        @AttrRes
        public static final int titleTextStyle = 2130903389;
        /**
         * Index 350. The title_ entries take 350 to 353 and come after titleTextStyle (349),
         * because 'T' (84) sorts before '_' (95).
         */
        @AttrRes
        public static final int title_background = 2130903390;
        @AttrRes
        public static final int title_height = 2130903391;
        @AttrRes
        public static final int title_textcolor = 2130903392;
        @AttrRes
        public static final int title_textsize = 2130903393;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130903394;
        @AttrRes
        public static final int toolbarStyle = 2130903395;
        @AttrRes
        public static final int tooltipForegroundColor = 2130903396;
        @AttrRes
        public static final int tooltipFrameBackground = 2130903397;
        @AttrRes
        public static final int tooltipText = 2130903398;
        @AttrRes
        public static final int track = 2130903399;
        @AttrRes
        public static final int trackTint = 2130903400;
        @AttrRes
        public static final int trackTintMode = 2130903401;
        @AttrRes
        public static final int viewAspectRatio = 2130903402;
        @AttrRes
        public static final int voiceIcon = 2130903403;
        @AttrRes
        public static final int windowActionBar = 2130903404;
        @AttrRes
        public static final int windowActionBarOverlay = 2130903405;
        @AttrRes
        public static final int windowActionModeOverlay = 2130903406;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130903407;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130903408;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130903409;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130903410;
        @AttrRes
        public static final int windowMinWidthMajor = 2130903411;
        @AttrRes
        public static final int windowMinWidthMinor = 2130903412;
        @AttrRes
        public static final int windowNoTitle = 2130903413;
        /**
         * Index 374. The youqi_ entries are the last fifteen attrs, 374 through 388, so they also
         * close the run; lowercase 'y' sorts after every other first letter used here.
         */
        @AttrRes
        public static final int youqi_et_bg_focus = 2130903414;
        @AttrRes
        public static final int youqi_et_bg_normal = 2130903415;
        @AttrRes
        public static final int youqi_et_divider_drawable = 2130903416;
        @AttrRes
        public static final int youqi_et_divider_width = 2130903417;
        @AttrRes
        public static final int youqi_et_inputtype = 2130903418;
        @AttrRes
        public static final int youqi_et_number = 2130903419;
        @AttrRes
        public static final int youqi_et_text_color = 2130903420;
        @AttrRes
        public static final int youqi_et_text_size = 2130903421;
        @AttrRes
        public static final int youqi_et_width = 2130903422;
        /**
         * Index 383 (2130903423 − 2130903040). The youqi_is entries take 383 to 386, followed by
         * youqi_stepCount at 387.
         */
        @AttrRes
        public static final int youqi_isCurrentComplete = 2130903423;
        @AttrRes
        public static final int youqi_isFirstStep = 2130903424;
        @AttrRes
        public static final int youqi_isLastStep = 2130903425;
        @AttrRes
        public static final int youqi_isNextComplete = 2130903426;
        @AttrRes
        public static final int youqi_stepCount = 2130903427;
        /**
         * Last attr, index 388: 2130903428 is 0x7F030184 and 0x184 is 388. With 389 entries from
         * index 0, the run has no gap.
         */
        @AttrRes
        public static final int youqi_text = 2130903428;
    }

    /**
     * Holds 128 string IDs from 2131558400 (0x7F0D0000) to 2131558527 (0x7F0D007F), one apart in
     * declaration order. An entry only names the text; resolving it goes through Context.getString
     * or Resources.getString. Used as a plain number, String.valueOf(R2.string.app_name) gives
     * "2131558433", not the app's name.
     */
    public static final class string {
        /**
         * Index 0. '_' (95) sorts before lowercase letters, so _1 and _2 open the run ahead of the
         * abc_ entries at index 2 onward.
         */
        @StringRes
        public static final int _1 = 2131558400;
        @StringRes
        public static final int _2 = 2131558401;
        /**
         * Index 2. The abc_ strings run for 31 positions, index 2 through 32, ending at
         * abc_toolbar_collapse_description (2131558432).
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131558402;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131558403;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131558404;
        @StringRes
        public static final int abc_action_bar_up_description = 2131558405;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131558406;
        @StringRes
        public static final int abc_action_mode_done = 2131558407;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131558408;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131558409;
        @StringRes
        public static final int abc_capital_off = 2131558410;
        @StringRes
        public static final int abc_capital_on = 2131558411;
        @StringRes
        public static final int abc_font_family_body_1_material = 2131558412;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131558413;
        @StringRes
        public static final int abc_font_family_button_material = 2131558414;
        @StringRes
        public static final int abc_font_family_caption_material = 2131558415;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131558416;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131558417;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131558418;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131558419;
        @StringRes
        public static final int abc_font_family_headline_material = 2131558420;
        @StringRes
        public static final int abc_font_family_menu_material = 2131558421;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131558422;
        @StringRes
        public static final int abc_font_family_title_material = 2131558423;
        @StringRes
        public static final int abc_search_hint = 2131558424;
        @StringRes
        public static final int abc_searchview_description_clear = 2131558425;
        @StringRes
        public static final int abc_searchview_description_query = 2131558426;
        @StringRes
        public static final int abc_searchview_description_search = 2131558427;
        @StringRes
        public static final int abc_searchview_description_submit = 2131558428;
        @StringRes
        public static final int abc_searchview_description_voice = 2131558429;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131558430;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131558431;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131558432;
        /**
         * Index 33 (2131558433 − 2131558400). The id, drawable and other kinds have no entry named
         * app_name, so R2.string.app_name is the only constant with this name.
         */
        @StringRes
        public static final int app_name = 2131558433;
        @StringRes
        public static final int blink = 2131558434;
        /**
         * Index 35. welvarex_cancel_text (2131558440) and versionchecklib_cancel (2131558515) are
         * separate strings with their own IDs, so changing the text behind one leaves the others
         * as they are.
         */
        @StringRes
        public static final int cancel = 2131558435;
        @StringRes
        public static final int cashnow = 2131558436;
        @StringRes
        public static final int different_color_text = 2131558437;
        @StringRes
        public static final int hello = 2131558438;
        /**
         * Index 39. The fourteen welvarex_ strings take 39 through 52 and sit between hello (38)
         * and liveDetect (53), so here the numbers follow declaration order, not alphabetical
         * order.
         */
        @StringRes
        public static final int welvarex_app_name = 2131558439;
        @StringRes
        public static final int welvarex_cancel_text = 2131558440;
        @StringRes
        public static final int welvarex_failure_dialog_glasses_notice = 2131558441;
        @StringRes
        public static final int welvarex_failure_dialog_light_notice = 2131558442;
        @StringRes
        public static final int welvarex_failure_dialog_phone_notice = 2131558443;
        @StringRes
        public static final int welvarex_failure_dialog_time_notice = 2131558444;
        @StringRes
        public static final int welvarex_failure_dialog_title = 2131558445;
        @StringRes
        public static final int welvarex_note_main_text = 2131558446;
        @StringRes
        public static final int welvarex_note_noglasses_text = 2131558447;
        @StringRes
        public static final int welvarex_note_nohat_text = 2131558448;
        @StringRes
        public static final int welvarex_note_not_note_next = 2131558449;
        @StringRes
        public static final int welvarex_note_start_detect = 2131558450;
        @StringRes
        public static final int welvarex_note_toodark_text = 2131558451;
        @StringRes
        public static final int welvarex_ok_text = 2131558452;
        /**
         * Index 53 (2131558453 − 2131558400). It follows welvarex_ok_text (52), although by
         * spelling it would sort before the welvarex_ entries.
         */
        @StringRes
        public static final int liveDetect = 2131558453;
        @StringRes
        public static final int liveface = 2131558454;
        @StringRes
        public static final int login = 2131558455;
        @StringRes
        public static final int mouth = 2131558456;
        @StringRes
        public static final int multiImg = 2131558457;
        @StringRes
        public static final int next_step = 2131558458;
        @StringRes
        public static final int nod = 2131558459;
        /**
         * Index 60. The note_ strings run from note_01 (60) to note_yaw (66); note_01 leads
         * because digits sort before letters.
         */
        @StringRes
        public static final int note_01 = 2131558460;
        @StringRes
        public static final int note_blink = 2131558461;
        @StringRes
        public static final int note_cancel = 2131558462;
        @StringRes
        public static final int note_done_detect = 2131558463;
        @StringRes
        public static final int note_mouth = 2131558464;
        @StringRes
        public static final int note_nod = 2131558465;
        @StringRes
        public static final int note_yaw = 2131558466;
        @StringRes
        public static final int protocol = 2131558467;
        @StringRes
        public static final int rationale_ask_again = 2131558468;
        @StringRes
        public static final int registe = 2131558469;
        @StringRes
        public static final int relation = 2131558470;
        @StringRes
        public static final int repay = 2131558471;
        @StringRes
        public static final int restart_preview = 2131558472;
        @StringRes
        public static final int result_note = 2131558473;
        /**
         * Index 74 (2131558474 − 2131558400), after safe_exit's neighbour result_note (73) and
         * before save (75).
         */
        @StringRes
        public static final int safe_exit = 2131558474;
        @StringRes
        public static final int save = 2131558475;
        @StringRes
        public static final int search_menu_title = 2131558476;
        @StringRes
        public static final int service = 2131558477;
        @StringRes
        public static final int singleImg = 2131558478;
        @StringRes
        public static final int start_button = 2131558479;
        @StringRes
        public static final int start_note = 2131558480;
        /**
         * Index 81 (2131558481 − 2131558400). Its text may carry a format placeholder, which has
         * to be filled through Context.getString with format arguments.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131558481;
        @StringRes
        public static final int time_out_dialog_msg = 2131558482;
        @StringRes
        public static final int time_out_dialog_title = 2131558483;
        /**
         * Index 84. The 26 tips strings take 84 through 109 in character order, not numeric order:
         * tips10 to tips19 come right after tips1, so tips1 is 84, tips10 85 and tips19 94.
         */
        @StringRes
        public static final int tips1 = 2131558484;
        @StringRes
        public static final int tips10 = 2131558485;
        @StringRes
        public static final int tips11 = 2131558486;
        @StringRes
        public static final int tips12 = 2131558487;
        @StringRes
        public static final int tips13 = 2131558488;
        @StringRes
        public static final int tips14 = 2131558489;
        @StringRes
        public static final int tips15 = 2131558490;
        @StringRes
        public static final int tips16 = 2131558491;
        @StringRes
        public static final int tips17 = 2131558492;
        @StringRes
        public static final int tips18 = 2131558493;
        @StringRes
        public static final int tips19 = 2131558494;
        /**
         * Index 95, eleven above tips1 (84), because tips10 to tips19 sort between them. Code that
         * steps through these as R2.string.tips1 + n reaches tips2 only at n = 11.
         */
        @StringRes
        public static final int tips2 = 2131558495;
        @StringRes
        public static final int tips20 = 2131558496;
        @StringRes
        public static final int tips21 = 2131558497;
        @StringRes
        public static final int tips22 = 2131558498;
        @StringRes
        public static final int tips23 = 2131558499;
        @StringRes
        public static final int tips24 = 2131558500;
        @StringRes
        public static final int tips25 = 2131558501;
        @StringRes
        public static final int tips26 = 2131558502;
        @StringRes
        public static final int tips3 = 2131558503;
        @StringRes
        public static final int tips4 = 2131558504;
        @StringRes
        public static final int tips5 = 2131558505;
        @StringRes
        public static final int tips6 = 2131558506;
        @StringRes
        public static final int tips7 = 2131558507;
        @StringRes
        public static final int tips8 = 2131558508;
        @StringRes
        public static final int tips9 = 2131558509;
        /**
         * Index 110. title1 and title2 are 110 and 111, right after tips9 (109).
         */
        @StringRes
        public static final int title1 = 2131558510;
        @StringRes
        public static final int title2 = 2131558511;
        @StringRes
        public static final int title_settings_dialog = 2131558512;
        @StringRes
        public static final int track_missed_dialog_msg = 2131558513;
        @StringRes
        public static final int track_missed_dialog_title = 2131558514;
        /**
         * Index 115. The versionchecklib_ strings take 115 through 126, twelve entries ending at
         * versionchecklib_write_permission_deny.
         */
        @StringRes
        public static final int versionchecklib_cancel = 2131558515;
        @StringRes
        public static final int versionchecklib_check_new_version = 2131558516;
        @StringRes
        public static final int versionchecklib_confirm = 2131558517;
        @StringRes
        public static final int versionchecklib_download_apkname = 2131558518;
        @StringRes
        public static final int versionchecklib_download_fail = 2131558519;
        @StringRes
        public static final int versionchecklib_download_fail_retry = 2131558520;
        @StringRes
        public static final int versionchecklib_download_finish = 2131558521;
        @StringRes
        public static final int versionchecklib_download_progress = 2131558522;
        @StringRes
        public static final int versionchecklib_downloading = 2131558523;
        @StringRes
        public static final int versionchecklib_progress = 2131558524;
        @StringRes
        public static final int versionchecklib_retry = 2131558525;
        @StringRes
        public static final int versionchecklib_write_permission_deny = 2131558526;
        /**
         * Last string, index 127: 2131558527 is 0x7F0D007F, so 128 entries with no gap.
         */
        @StringRes
        public static final int yaw = 2131558527;
    }

    public static final class id {
        /**
         * Index 0. Uppercase letters (65 to 90) sort before lowercase, so ALT through SYM take 0
         * to 5 and action0 starts at 6.
         */
        @IdRes
        public static final int ALT = 2131230720;
        @IdRes
        public static final int CTRL = 2131230721;
        @IdRes
        public static final int FUNCTION = 2131230722;
        @IdRes
        public static final int META = 2131230723;
        @IdRes
        public static final int SHIFT = 2131230724;
        @IdRes
        public static final int SYM = 2131230725;
        /**
         * Index 6 (2131230726 − 2131230720), the first lowercase name; the action_ entries follow
         * through action_text at 23.
         */
        @IdRes
        public static final int action0 = 2131230726;
        @IdRes
        public static final int action_bar = 2131230727;
        @IdRes
        public static final int action_bar_activity_content = 2131230728;
        @IdRes
        public static final int action_bar_container = 2131230729;
        @IdRes
        public static final int action_bar_root = 2131230730;
        @IdRes
        public static final int action_bar_spinner = 2131230731;
        @IdRes
        public static final int action_bar_subtitle = 2131230732;
        @IdRes
        public static final int action_bar_title = 2131230733;
        @IdRes
        public static final int action_container = 2131230734;
        @IdRes
        public static final int action_context_bar = 2131230735;
        @IdRes
        public static final int action_divider = 2131230736;
        @IdRes
        public static final int action_image = 2131230737;
        @IdRes
        public static final int action_menu_divider = 2131230738;
        @IdRes
        public static final int action_menu_presenter = 2131230739;
        @IdRes
        public static final int action_mode_bar = 2131230740;
        @IdRes
        public static final int action_mode_bar_stub = 2131230741;
        @IdRes
        public static final int action_mode_close_button = 2131230742;
        @IdRes
        public static final int action_text = 2131230743;
        @IdRes
        public static final int actionbarLayoutId = 2131230744;
        @IdRes
        public static final int actions = 2131230745;
        @IdRes
        public static final int activity_chooser_view_content = 2131230746;
        /**
         * Index 27 (2131230747 − 2131230720). A name can be both an ID here and another kind
         * elsewhere, but this name appears only in the id class.
         */
        @IdRes
        public static final int activity_version_dialog = 2131230747;
        @IdRes
        public static final int add = 2131230748;
        @IdRes
        public static final int agree_no = 2131230749;
        @IdRes
        public static final int alertTitle = 2131230750;
        @IdRes
        public static final int all = 2131230751;
        @IdRes
        public static final int always = 2131230752;
        @IdRes
        public static final int anim_frame = 2131230753;
        @IdRes
        public static final int async = 2131230754;
        /**
         * Index 35. The value is just the ID of a view or item; any number it holds has to be read
         * from that view.
         */
        @IdRes
        public static final int bankno = 2131230755;
        @IdRes
        public static final int banner = 2131230756;
        @IdRes
        public static final int bannerContainer = 2131230757;
        @IdRes
        public static final int bannerDefaultImage = 2131230758;
        @IdRes
        public static final int bannerTitle = 2131230759;
        @IdRes
        public static final int bannerViewPager = 2131230760;
        @IdRes
        public static final int basic = 2131230761;
        @IdRes
        public static final int beginning = 2131230762;
        @IdRes
        public static final int blocking = 2131230763;
        @IdRes
        public static final int bottom = 2131230764;
        /**
         * Index 45 (2131230765 − 2131230720). btn_neg, btn_pos and btn_save follow at 46, 47 and
         * 48.
         */
        @IdRes
        public static final int btn_authencation = 2131230765;
        @IdRes
        public static final int btn_neg = 2131230766;
        @IdRes
        public static final int btn_pos = 2131230767;
        @IdRes
        public static final int btn_save = 2131230768;
        @IdRes
        public static final int buttonPanel = 2131230769;
        @IdRes
        public static final int cancel_action = 2131230770;
        @IdRes
        public static final int cb_agreee = 2131230771;
        /**
         * Index 52. cb_days14, cb_days21 and cb_days7 take 52, 53 and 54: the digits compare one
         * at a time, so '7' sorts after '2' and the seven-day entry gets the highest value.
         */
        @IdRes
        public static final int cb_days14 = 2131230772;
        @IdRes
        public static final int cb_days21 = 2131230773;
        @IdRes
        public static final int cb_days7 = 2131230774;
        @IdRes
        public static final int center = 2131230775;
        @IdRes
        public static final int centerCrop = 2131230776;
        @IdRes
        public static final int centerInside = 2131230777;
        @IdRes
        public static final int center_crop = 2131230778;
        @IdRes
        public static final int center_inside = 2131230779;
        @IdRes
        public static final int chains = 2131230780;
        @IdRes
        public static final int checkbox = 2131230781;
        @IdRes
        public static final int chronometer = 2131230782;
        @IdRes
        public static final int circleIndicator = 2131230783;
        @IdRes
        public static final int collapseActionView = 2131230784;
        @IdRes
        public static final int container_et = 2131230785;
        @IdRes
        public static final int contentPanel = 2131230786;
        @IdRes
        public static final int custom = 2131230787;
        @IdRes
        public static final int customPanel = 2131230788;
        @IdRes
        public static final int decor_content_parent = 2131230789;
        @IdRes
        public static final int default_activity_button = 2131230790;
        @IdRes
        public static final int dialog_cancel = 2131230791;
        @IdRes
        public static final int dialog_content = 2131230792;
        @IdRes
        public static final int dialog_ok = 2131230793;
        @IdRes
        public static final int dialog_title = 2131230794;
        @IdRes
        public static final int disableHome = 2131230795;
        @IdRes
        public static final int edit_query = 2131230796;
        @IdRes
        public static final int end = 2131230797;
        @IdRes
        public static final int end_padder = 2131230798;
        @IdRes
        public static final int et = 2131230799;
        @IdRes
        public static final int et21 = 2131230800;
        @IdRes
        public static final int et61 = 2131230801;
        @IdRes
        public static final int et81 = 2131230802;
        @IdRes
        public static final int et_bankcard = 2131230803;
        @IdRes
        public static final int et_inputdetail = 2131230804;
        @IdRes
        public static final int et_psd = 2131230805;
        @IdRes
        public static final int et_telnum = 2131230806;
        @IdRes
        public static final int expand_activities_button = 2131230807;
        @IdRes
        public static final int expanded_menu = 2131230808;
        @IdRes
        public static final int fitCenter = 2131230809;
        @IdRes
        public static final int fitEnd = 2131230810;
        @IdRes
        public static final int fitStart = 2131230811;
        @IdRes
        public static final int fitXY = 2131230812;
        @IdRes
        public static final int fit_center = 2131230813;
        @IdRes
        public static final int fit_end = 2131230814;
        @IdRes
        public static final int fit_start = 2131230815;
        @IdRes
        public static final int fit_xy = 2131230816;
        @IdRes
        public static final int focusCrop = 2131230817;
        @IdRes
        public static final int forever = 2131230818;
        /**
         * Index 99. The four fragment_ entries take 99 to 102 (audit, loans, progress, repay),
         * ordered by spelling.
         */
        @IdRes
        public static final int fragment_audit = 2131230819;
        @IdRes
        public static final int fragment_loans = 2131230820;
        @IdRes
        public static final int fragment_progress = 2131230821;
        @IdRes
        public static final int fragment_repay = 2131230822;
        @IdRes
        public static final int framelayout = 2131230823;
        @IdRes
        public static final int fullWebView = 2131230824;
        /**
         * Index 105 (2131230825 − 2131230720). attr.height is 2130903185; the type bytes 0x08 and
         * 0x03 keep them apart.
         */
        @IdRes
        public static final int height = 2131230825;
        @IdRes
        public static final int home = 2131230826;
        @IdRes
        public static final int homeAsUp = 2131230827;
        /**
         * Index 108. This is one of three icon constants, with attr.icon (2130903189) and
         * drawable.icon (2131165334); a view looked up by this ID is unrelated to the drawable of
         * the same name.
         */
        @IdRes
        public static final int icon = 2131230828;
        @IdRes
        public static final int icon_group = 2131230829;
        @IdRes
        public static final int icv_code = 2131230830;
        /**
         * Index 111. The id_ entries run from id_flyt_rooter (111) to id_vs_overlay (120).
         */
        @IdRes
        public static final int id_flyt_rooter = 2131230831;
        @IdRes
        public static final int id_gv_play_action = 2131230832;
        @IdRes
        public static final int id_iv_back = 2131230833;
        @IdRes
        public static final int id_iv_right = 2131230834;
        @IdRes
        public static final int id_plyt_preview = 2131230835;
        /**
         * Index 116 (2131230836 − 2131230720). The three id_tag_autolayout_ entries take 116 to
         * 118.
         */
        @IdRes
        public static final int id_tag_autolayout_margin = 2131230836;
        @IdRes
        public static final int id_tag_autolayout_padding = 2131230837;
        @IdRes
        public static final int id_tag_autolayout_size = 2131230838;
        @IdRes
        public static final int id_tv_title = 2131230839;
        @IdRes
        public static final int id_vs_overlay = 2131230840;
        @IdRes
        public static final int idcard = 2131230841;
        @IdRes
        public static final int identifycodeview = 2131230842;
        @IdRes
        public static final int ifRoom = 2131230843;
        @IdRes
        public static final int image = 2131230844;
        @IdRes
        public static final int image_mask = 2131230845;
        @IdRes
        public static final int imgRichpushBtnBack = 2131230846;
        @IdRes
        public static final int imgView = 2131230847;
        @IdRes
        public static final int img_line = 2131230848;
        @IdRes
        public static final int indicatorInside = 2131230849;
        @IdRes
        public static final int info = 2131230850;
        @IdRes
        public static final int italic = 2131230851;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131230852;
        @IdRes
        public static final int iv = 2131230853;
        @IdRes
        public static final int iv1 = 2131230854;
        @IdRes
        public static final int iv2 = 2131230855;
        @IdRes
        public static final int iv_1 = 2131230856;
        /**
         * Index 137. It differs from id_iv_back (113) by 24; two separate IDs whose names both
         * contain iv_back.
         */
        @IdRes
        public static final int iv_back = 2131230857;
        @IdRes
        public static final int iv_big = 2131230858;
        @IdRes
        public static final int iv_bike = 2131230859;
        @IdRes
        public static final int iv_bike2 = 2131230860;
        @IdRes
        public static final int iv_canclick = 2131230861;
        @IdRes
        public static final int iv_close = 2131230862;
        @IdRes
        public static final int iv_header = 2131230863;
        @IdRes
        public static final int iv_homemsg = 2131230864;
        @IdRes
        public static final int iv_icon = 2131230865;
        @IdRes
        public static final int iv_in = 2131230866;
        @IdRes
        public static final int iv_logo = 2131230867;
        @IdRes
        public static final int iv_mount1 = 2131230868;
        @IdRes
        public static final int iv_mount2 = 2131230869;
        @IdRes
        public static final int iv_no_record = 2131230870;
        @IdRes
        public static final int iv_path = 2131230871;
        @IdRes
        public static final int iv_pic = 2131230872;
        @IdRes
        public static final int iv_piccode = 2131230873;
        @IdRes
        public static final int iv_pro = 2131230874;
        @IdRes
        public static final int iv_progress = 2131230875;
        @IdRes
        public static final int iv_quota = 2131230876;
        @IdRes
        public static final int iv_recommend = 2131230877;
        @IdRes
        public static final int jump_btn = 2131230878;
        @IdRes
        public static final int lLayout_bg = 2131230879;
        /**
         * Index 160 (2131230880 − 2131230720). attr.layout (2130903205) has the same name but a
         * different kind and value.
         */
        @IdRes
        public static final int layout = 2131230880;
        @IdRes
        public static final int layout1 = 2131230881;
        @IdRes
        public static final int layout2 = 2131230882;
        @IdRes
        public static final int layout3 = 2131230883;
        @IdRes
        public static final int layout4 = 2131230884;
        /**
         * Index 165. The layout_ entries run from layout_content (165) to layout_title (174).
         */
        @IdRes
        public static final int layout_content = 2131230885;
        @IdRes
        public static final int layout_detail = 2131230886;
        @IdRes
        public static final int layout_header = 2131230887;
        @IdRes
        public static final int layout_input = 2131230888;
        @IdRes
        public static final int layout_loans = 2131230889;
        @IdRes
        public static final int layout_precard = 2131230890;
        @IdRes
        public static final int layout_quota = 2131230891;
        @IdRes
        public static final int layout_repay = 2131230892;
        @IdRes
        public static final int layout_tips = 2131230893;
        @IdRes
        public static final int layout_title = 2131230894;
        @IdRes
        public static final int line1 = 2131230895;
        @IdRes
        public static final int line3 = 2131230896;
        /**
         * Index 177. The three welvarex_ ids take 177 to 179, between line3 (176) and listMode
         * (180), so here too the values follow declaration order, not spelling.
         */
        @IdRes
        public static final int welvarex_dialog_btn = 2131230897;
        @IdRes
        public static final int welvarex_dialog_content = 2131230898;
        @IdRes
        public static final int welvarex_return_btn = 2131230899;
        @IdRes
        public static final int listMode = 2131230900;
        @IdRes
        public static final int list_item = 2131230901;
        @IdRes
        public static final int ll_days = 2131230902;
        @IdRes
        public static final int ll_detail = 2131230903;
        @IdRes
        public static final int ll_layout = 2131230904;
        @IdRes
        public static final int llayout1 = 2131230905;
        @IdRes
        public static final int llayout2 = 2131230906;
        @IdRes
        public static final int llayout3 = 2131230907;
        @IdRes
        public static final int llayout4 = 2131230908;
        /**
         * Index 189 (2131230909 − 2131230720).
         */
        @IdRes
        public static final int loopermsgview = 2131230909;
        /**
         * Index 190. margin to marginTop take 190 to 194; the bare name comes first because it
         * prefixes the others.
         */
        @IdRes
        public static final int margin = 2131230910;
        @IdRes
        public static final int marginBottom = 2131230911;
        @IdRes
        public static final int marginLeft = 2131230912;
        @IdRes
        public static final int marginRight = 2131230913;
        @IdRes
        public static final int marginTop = 2131230914;
        @IdRes
        public static final int matrix = 2131230915;
        @IdRes
        public static final int maxHeight = 2131230916;
        @IdRes
        public static final int maxWidth = 2131230917;
        @IdRes
        public static final int media_actions = 2131230918;
        @IdRes
        public static final int message = 2131230919;
        @IdRes
        public static final int middle = 2131230920;
        @IdRes
        public static final int minHeight = 2131230921;
        @IdRes
        public static final int minWidth = 2131230922;
        @IdRes
        public static final int money = 2131230923;
        @IdRes
        public static final int multiply = 2131230924;
        @IdRes
        public static final int name = 2131230925;
        @IdRes
        public static final int never = 2131230926;
        @IdRes
        public static final int none = 2131230927;
        @IdRes
        public static final int normal = 2131230928;
        @IdRes
        public static final int noteText = 2131230929;
        @IdRes
        public static final int noticeLinearLayout = 2131230930;
        @IdRes
        public static final int notification_background = 2131230931;
        @IdRes
        public static final int notification_main_column = 2131230932;
        @IdRes
        public static final int notification_main_column_container = 2131230933;
        @IdRes
        public static final int numIndicator = 2131230934;
        @IdRes
        public static final int numIndicatorInside = 2131230935;
        @IdRes
        public static final int number = 2131230936;
        @IdRes
        public static final int overlapFragment = 2131230937;
        @IdRes
        public static final int packed = 2131230938;
        /**
         * Index 219. padding to paddingTop take 219 to 223, laid out like the margin block.
         */
        @IdRes
        public static final int padding = 2131230939;
        @IdRes
        public static final int paddingBottom = 2131230940;
        @IdRes
        public static final int paddingLeft = 2131230941;
        @IdRes
        public static final int paddingRight = 2131230942;
        @IdRes
        public static final int paddingTop = 2131230943;
        @IdRes
        public static final int parent = 2131230944;
        @IdRes
        public static final int parentPanel = 2131230945;
        @IdRes
        public static final int pb = 2131230946;
        @IdRes
        public static final int pickerview = 2131230947;
        @IdRes
        public static final int popLayoutId = 2131230948;
        @IdRes
        public static final int progress_circular = 2131230949;
        @IdRes
        public static final int progress_horizontal = 2131230950;
        @IdRes
        public static final int psd = 2131230951;
        @IdRes
        public static final int pushPrograssBar = 2131230952;
        @IdRes
        public static final int radio = 2131230953;
        /**
         * Index 234 (2131230954 − 2131230720). drawable.rb_authencation is 2131165389, so the
         * view's ID and the image's ID share only a name.
         */
        @IdRes
        public static final int rb_authencation = 2131230954;
        @IdRes
        public static final int rb_home = 2131230955;
        @IdRes
        public static final int rb_me = 2131230956;
        @IdRes
        public static final int recyclerview = 2131230957;
        @IdRes
        public static final int rg_tab = 2131230958;
        @IdRes
        public static final int right_icon = 2131230959;
        @IdRes
        public static final int right_side = 2131230960;
        @IdRes
        public static final int rlRichpushTitleBar = 2131230961;
        /**
         * Index 242. The rl_ entries run from rl_companyaddr (242) to rl_title (254);
         * rlRichpushTitleBar sits just before at 241, since 'R' sorts before '_'.
         */
        @IdRes
        public static final int rl_companyaddr = 2131230962;
        @IdRes
        public static final int rl_companyname = 2131230963;
        @IdRes
        public static final int rl_content = 2131230964;
        @IdRes
        public static final int rl_education = 2131230965;
        @IdRes
        public static final int rl_income = 2131230966;
        @IdRes
        public static final int rl_industry = 2131230967;
        @IdRes
        public static final int rl_livedetail = 2131230968;
        @IdRes
        public static final int rl_livetime = 2131230969;
        @IdRes
        public static final int rl_marriedstatus = 2131230970;
        @IdRes
        public static final int rl_nowlive = 2131230971;
        @IdRes
        public static final int rl_permission = 2131230972;
        @IdRes
        public static final int rl_tips = 2131230973;
        @IdRes
        public static final int rl_title = 2131230974;
        @IdRes
        public static final int rv_auth = 2131230975;
        @IdRes
        public static final int rv_list = 2131230976;
        @IdRes
        public static final int rv_personinfo = 2131230977;
        /**
         * Index 258. sb_amount_days and sb_amount_money are 258 and 259.
         */
        @IdRes
        public static final int sb_amount_days = 2131230978;
        @IdRes
        public static final int sb_amount_money = 2131230979;
        @IdRes
        public static final int screen = 2131230980;
        @IdRes
        public static final int scrollIndicatorDown = 2131230981;
        @IdRes
        public static final int scrollIndicatorUp = 2131230982;
        @IdRes
        public static final int scrollView = 2131230983;
        @IdRes
        public static final int search_badge = 2131230984;
        @IdRes
        public static final int search_bar = 2131230985;
        @IdRes
        public static final int search_button = 2131230986;
        @IdRes
        public static final int search_close_btn = 2131230987;
        @IdRes
        public static final int search_edit_frame = 2131230988;
        @IdRes
        public static final int search_go_btn = 2131230989;
        @IdRes
        public static final int search_mag_icon = 2131230990;
        @IdRes
        public static final int search_plate = 2131230991;
        @IdRes
        public static final int search_src_text = 2131230992;
        @IdRes
        public static final int search_voice_btn = 2131230993;
        @IdRes
        public static final int select_dialog_listview = 2131230994;
        @IdRes
        public static final int share_money = 2131230995;
        @IdRes
        public static final int shortcut = 2131230996;
        @IdRes
        public static final int showCustom = 2131230997;
        @IdRes
        public static final int showHome = 2131230998;
        /**
         * Index 279 (2131230999 − 2131230720). attr.showTitle is 2130903331; identical names in
         * two kinds.
         */
        @IdRes
        public static final int showTitle = 2131230999;
        @IdRes
        public static final int sidesliplistview = 2131231000;
        @IdRes
        public static final int spacer = 2131231001;
        @IdRes
        public static final int split_action_bar = 2131231002;
        @IdRes
        public static final int spread = 2131231003;
        @IdRes
        public static final int spread_inside = 2131231004;
        @IdRes
        public static final int src_atop = 2131231005;
        @IdRes
        public static final int src_in = 2131231006;
        @IdRes
        public static final int src_over = 2131231007;
        @IdRes
        public static final int status_bar_latest_event_content = 2131231008;
        @IdRes
        public static final int submenuarrow = 2131231009;
        @IdRes
        public static final int submit_area = 2131231010;
        /**
         * Index 291. surfaceViewCamera and surfaceViewOverlap take 291 and 292.
         */
        @IdRes
        public static final int surfaceViewCamera = 2131231011;
        @IdRes
        public static final int surfaceViewOverlap = 2131231012;
        @IdRes
        public static final int tabMode = 2131231013;
        @IdRes
        public static final int text = 2131231014;
        @IdRes
        public static final int text2 = 2131231015;
        @IdRes
        public static final int textSize = 2131231016;
        @IdRes
        public static final int textSpacerNoButtons = 2131231017;
        @IdRes
        public static final int textSpacerNoTitle = 2131231018;
        @IdRes
        public static final int time = 2131231019;
        @IdRes
        public static final int time_view = 2131231020;
        @IdRes
        public static final int tips = 2131231021;
        /**
         * Index 302 (2131231022 − 2131230720), between tips (301) and titleDividerNoCustom (303).
         */
        @IdRes
        public static final int title = 2131231022;
        @IdRes
        public static final int titleDividerNoCustom = 2131231023;
        @IdRes
        public static final int titleView = 2131231024;
        @IdRes
        public static final int title_template = 2131231025;
        @IdRes
        public static final int top = 2131231026;
        @IdRes
        public static final int topPanel = 2131231027;
        @IdRes
        public static final int tv = 2131231028;
        /**
         * Index 309. tv101 (310) and tv102 (311) sort before tv11 (312) because the third
         * characters '0' and '1' compare first; suffixes are not ordered by their numeric value.
         */
        @IdRes
        public static final int tv1 = 2131231029;
        @IdRes
        public static final int tv101 = 2131231030;
        @IdRes
        public static final int tv102 = 2131231031;
        @IdRes
        public static final int tv11 = 2131231032;
        @IdRes
        public static final int tv12 = 2131231033;
        @IdRes
        public static final int tv13 = 2131231034;
        @IdRes
        public static final int tv14 = 2131231035;
        @IdRes
        public static final int tv15 = 2131231036;
        @IdRes
        public static final int tv2 = 2131231037;
        @IdRes
        public static final int tv21 = 2131231038;
        @IdRes
        public static final int tv22 = 2131231039;
        @IdRes
        public static final int tv3 = 2131231040;
        @IdRes
        public static final int tv31 = 2131231041;
        @IdRes
        public static final int tv32 = 2131231042;
        @IdRes
        public static final int tv33 = 2131231043;
        @IdRes
        public static final int tv4 = 2131231044;
        @IdRes
        public static final int tv41 = 2131231045;
        @IdRes
        public static final int tv42 = 2131231046;
        @IdRes
        public static final int tv51 = 2131231047;
        @IdRes
        public static final int tv52 = 2131231048;
        @IdRes
        public static final int tv6 = 2131231049;
        @IdRes
        public static final int tv61 = 2131231050;
        @IdRes
        public static final int tv71 = 2131231051;
        @IdRes
        public static final int tv72 = 2131231052;
        @IdRes
        public static final int tv81 = 2131231053;
        @IdRes
        public static final int tv91 = 2131231054;
        @IdRes
        public static final int tv92 = 2131231055;
        @IdRes
        public static final int tvRichpushTitle = 2131231056;
        /**
         * Index 337. tvRichpushTitle sits just before at 336, because 'R' (82) sorts ahead of '_'
         * (95).
         */
        @IdRes
        public static final int tv_1 = 2131231057;
        @IdRes
        public static final int tv_accountmanage = 2131231058;
        @IdRes
        public static final int tv_accurate = 2131231059;
        @IdRes
        public static final int tv_agree_no = 2131231060;
        @IdRes
        public static final int tv_amount_money = 2131231061;
        @IdRes
        public static final int tv_auth = 2131231062;
        @IdRes
        public static final int tv_authstatus = 2131231063;
        @IdRes
        public static final int tv_back = 2131231064;
        @IdRes
        public static final int tv_bankcard = 2131231065;
        @IdRes
        public static final int tv_banktype = 2131231066;
        @IdRes
        public static final int tv_btn = 2131231067;
        @IdRes
        public static final int tv_cancle = 2131231068;
        @IdRes
        public static final int tv_cardnum = 2131231069;
        @IdRes
        public static final int tv_cardtype = 2131231070;
        @IdRes
        public static final int tv_choose1 = 2131231071;
        @IdRes
        public static final int tv_content = 2131231072;
        @IdRes
        public static final int tv_creditcost = 2131231073;
        @IdRes
        public static final int tv_days_min = 2131231074;
        @IdRes
        public static final int tv_ensure = 2131231075;
        @IdRes
        public static final int tv_forgetpsd = 2131231076;
        @IdRes
        public static final int tv_item = 2131231077;
        @IdRes
        public static final int tv_loan_days = 2131231078;
        @IdRes
        public static final int tv_loans = 2131231079;
        @IdRes
        public static final int tv_loansrecord = 2131231080;
        @IdRes
        public static final int tv_login = 2131231081;
        @IdRes
        public static final int tv_look = 2131231082;
        @IdRes
        public static final int tv_maintitle = 2131231083;
        /**
         * Index 364. tv_money_max, tv_money_mid and tv_money_min are 364, 365 and 366, ordered by
         * spelling, so the largest of the three IDs belongs to the min entry.
         */
        @IdRes
        public static final int tv_money_max = 2131231084;
        @IdRes
        public static final int tv_money_mid = 2131231085;
        @IdRes
        public static final int tv_money_min = 2131231086;
        @IdRes
        public static final int tv_name = 2131231087;
        @IdRes
        public static final int tv_nextstep = 2131231088;
        @IdRes
        public static final int tv_no_record = 2131231089;
        @IdRes
        public static final int tv_open = 2131231090;
        @IdRes
        public static final int tv_ordernum = 2131231091;
        @IdRes
        public static final int tv_overdue_days = 2131231092;
        @IdRes
        public static final int tv_phone = 2131231093;
        @IdRes
        public static final int tv_phonenum = 2131231094;
        @IdRes
        public static final int tv_progress = 2131231095;
        @IdRes
        public static final int tv_rate_description = 2131231096;
        @IdRes
        public static final int tv_regetcode = 2131231097;
        @IdRes
        public static final int tv_registerprotocol = 2131231098;
        @IdRes
        public static final int tv_repay = 2131231099;
        @IdRes
        public static final int tv_repaymoney = 2131231100;
        @IdRes
        public static final int tv_safeexit = 2131231101;
        @IdRes
        public static final int tv_save = 2131231102;
        @IdRes
        public static final int tv_service = 2131231103;
        @IdRes
        public static final int tv_signing = 2131231104;
        @IdRes
        public static final int tv_status = 2131231105;
        @IdRes
        public static final int tv_submit = 2131231106;
        @IdRes
        public static final int tv_subtitle = 2131231107;
        @IdRes
        public static final int tv_time = 2131231108;
        @IdRes
        public static final int tv_tips = 2131231109;
        @IdRes
        public static final int tv_tips1 = 2131231110;
        @IdRes
        public static final int tv_tips2 = 2131231111;
        @IdRes
        public static final int tv_tips3 = 2131231112;
        @IdRes
        public static final int tv_tips4 = 2131231113;
        @IdRes
        public static final int tv_tips5 = 2131231114;
        /**
         * Index 395 (2131231115 − 2131230720).
         */
        @IdRes
        public static final int tv_title = 2131231115;
        @IdRes
        public static final int txt_msg = 2131231116;
        @IdRes
        public static final int txt_title = 2131231117;
        @IdRes
        public static final int uniform = 2131231118;
        @IdRes
        public static final int up = 2131231119;
        @IdRes
        public static final int useLogo = 2131231120;
        @IdRes
        public static final int userid = 2131231121;
        /**
         * Index 402. view through view92 take 402 to 414, again in character order.
         */
        @IdRes
        public static final int view = 2131231122;
        @IdRes
        public static final int view1 = 2131231123;
        @IdRes
        public static final int view11 = 2131231124;
        @IdRes
        public static final int view12 = 2131231125;
        @IdRes
        public static final int view2 = 2131231126;
        @IdRes
        public static final int view3 = 2131231127;
        @IdRes
        public static final int view32 = 2131231128;
        @IdRes
        public static final int view42 = 2131231129;
        @IdRes
        public static final int view52 = 2131231130;
        @IdRes
        public static final int view62 = 2131231131;
        @IdRes
        public static final int view72 = 2131231132;
        @IdRes
        public static final int view82 = 2131231133;
        @IdRes
        public static final int view92 = 2131231134;
        @IdRes
        public static final int viewGroup = 2131231135;
        @IdRes
        public static final int wait_time_notice = 2131231136;
        @IdRes
        public static final int webview = 2131231137;
        @IdRes
        public static final int width = 2131231138;
        @IdRes
        public static final int withText = 2131231139;
        @IdRes
        public static final int wrap = 2131231140;
        @IdRes
        public static final int wrap_content = 2131231141;
        /**
         * Last id, index 422: 2131231142 is 0x7F0801A6 and 0x1A6 is 422, giving 423 entries with
         * no gap.
         */
        @IdRes
        public static final int wvPopwin = 2131231142;
    }

    /**
     * Holds seven integer-resource IDs, 2131296256 to 2131296262 (0x7F090000 to 0x7F090006). The
     * stored number has to be read with Resources.getInteger; the constant itself is only its ID.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131296256;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131296257;
        /**
         * Index 2. Used directly as a duration in milliseconds, 2131296258 would mean about 24.7
         * days (2131296258 / 86400000), not the configured time; Resources.getInteger gives the
         * actual value.
         */
        @IntegerRes
        public static final int animation_action_time = 2131296258;
        /**
         * Index 3 (2131296259 − 2131296256). Any alpha it names has to be read through
         * Resources.getInteger; the ID itself is far above the 0 to 255 range of an alpha byte.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131296259;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131296260;
        /**
         * Index 5. Like the other integer constants, it names the number and does not hold it.
         */
        @IntegerRes
        public static final int welvarex_max_time = 2131296261;
        /**
         * Last integer, index 6, so the seven entries run 0 to 6 with no gap.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131296262;
    }

    /**
     * Holds five boolean-resource IDs, 2130968576 to 2130968580 (0x7F040000 to 0x7F040004). Every
     * one is nonzero, so a test such as R2.bool.x != 0 is always true and says nothing about the
     * stored flag; Resources.getBoolean reads that flag.
     */
    public static final class bool {
        /**
         * Index 0, 0x7F040000.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2130968576;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2130968577;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2130968578;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2130968579;
        /**
         * Last bool, index 4 (2130968580 − 2130968576).
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968580;
    }

    /**
     * Holds 128 color-resource IDs covering every value from 2131034112 to 2131034239 (0x7F050000
     * to 0x7F05007F), but not in declaration order: several entries near the top have values from
     * the middle or end of the range. ContextCompat.getColor or Resources.getColor turns an ID
     * into an ARGB color.
     */
    public static final class color {
        /**
         * Index 0. The abc_ colors run from here to abc_tint_switch_track at 23, followed by
         * accent_material_dark and accent_material_light at 24 and 25.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131034113;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131034114;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131034115;
        @ColorRes
        public static final int abc_color_highlight_material = 2131034116;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131034117;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131034118;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131034119;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131034120;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131034121;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131034122;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131034123;
        @ColorRes
        public static final int abc_search_url_text = 2131034124;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131034125;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131034126;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131034127;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131034128;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131034129;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131034130;
        @ColorRes
        public static final int abc_tint_default = 2131034131;
        @ColorRes
        public static final int abc_tint_edittext = 2131034132;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131034133;
        @ColorRes
        public static final int abc_tint_spinner = 2131034134;
        @ColorRes
        public static final int abc_tint_switch_track = 2131034135;
        @ColorRes
        public static final int accent_material_dark = 2131034136;
        @ColorRes
        public static final int accent_material_light = 2131034137;
        /**
         * Index 26 (2131034138 − 2131034112); alertdialog_line (27) and alpha (28) come next by
         * value, declared lower in the class.
         */
        @ColorRes
        public static final int actionsheet_blue = 2131034138;
        /**
         * Index 34. It is declared here, but its neighbours by value are black (33) and blue (35),
         * declared further down; the declaration order here can't be used to find a value.
         */
        @ColorRes
        public static final int black1 = 2131034146;
        /**
         * Index 45, between btn_next_red's neighbour button_material_light (44) and colorAccent
         * (46).
         */
        @ColorRes
        public static final int color1 = 2131034157;
        /**
         * Index 49. colorWhite1 to colorWhite4 take 49 to 52, after colorPrimaryDark (48) and
         * before color_btn_custom_bg (53), since 'W' sorts before '_'.
         */
        @ColorRes
        public static final int colorWhite1 = 2131034161;
        @ColorRes
        public static final int colorWhite2 = 2131034162;
        @ColorRes
        public static final int colorWhite3 = 2131034163;
        @ColorRes
        public static final int colorWhite4 = 2131034164;
        /**
         * Index 62. darkGray, darkblue and darkgray are 62, 63 and 64: names that differ only in
         * case are separate resources, and uppercase 'G' sorts before every lowercase letter.
         */
        @ColorRes
        public static final int darkGray = 2131034174;
        @ColorRes
        public static final int gray1 = 2131034185;
        @ColorRes
        public static final int lightGray = 2131034190;
        /**
         * Index 108, one above red (107), which is declared further down.
         */
        @ColorRes
        public static final int red_half = 2131034220;
        /**
         * Index 127, the highest color value, though declared in the middle of the class; the last
         * declared color, versionchecklib_theme_color, is only 125.
         */
        @ColorRes
        public static final int white_half = 2131034239;
        /**
         * Index 27 (2131034139 − 2131034112).
         */
        @ColorRes
        public static final int alertdialog_line = 2131034139;
        @ColorRes
        public static final int darkblue = 2131034175;
        @ColorRes
        public static final int material_blue_grey_800 = 2131034194;
        @ColorRes
        public static final int alpha = 2131034140;
        /**
         * Index 126: 2131034238 is 0x7F05007E. Passed by mistake where an ARGB int is expected, it
         * would draw alpha 0x7F (about half opaque), red 0x05, green 0x00, blue 0x7E, a
         * translucent dark blue and not white.
         */
        @ColorRes
        public static final int white = 2131034238;
        @ColorRes
        public static final int background_floating_material_dark = 2131034141;
        @ColorRes
        public static final int background_floating_material_light = 2131034142;
        @ColorRes
        public static final int background_material_dark = 2131034143;
        @ColorRes
        public static final int background_material_light = 2131034144;
        /**
         * Index 33 (2131034145 − 2131034112), one below black1.
         */
        @ColorRes
        public static final int black = 2131034145;
        @ColorRes
        public static final int blue = 2131034147;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131034148;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131034149;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131034150;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131034151;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131034152;
        @ColorRes
        public static final int bright_foreground_material_light = 2131034153;
        /**
         * Index 42.
         */
        @ColorRes
        public static final int btn_next_red = 2131034154;
        @ColorRes
        public static final int button_material_dark = 2131034155;
        @ColorRes
        public static final int button_material_light = 2131034156;
        /**
         * Index 46. attr.colorAccent is 2130903122: the attr identifies a theme slot resolved at
         * run time, while this names a fixed color resource.
         */
        @ColorRes
        public static final int colorAccent = 2131034158;
        @ColorRes
        public static final int colorPrimary = 2131034159;
        @ColorRes
        public static final int colorPrimaryDark = 2131034160;
        @ColorRes
        public static final int color_btn_custom_bg = 2131034165;
        @ColorRes
        public static final int color_btn_setting_item_bg = 2131034166;
        @ColorRes
        public static final int color_card_activity_background = 2131034167;
        @ColorRes
        public static final int color_card_activity_title = 2131034168;
        @ColorRes
        public static final int color_common_white = 2131034169;
        @ColorRes
        public static final int color_font_black = 2131034170;
        @ColorRes
        public static final int color_font_gray = 2131034171;
        @ColorRes
        public static final int color_orange = 2131034172;
        @ColorRes
        public static final int color_split = 2131034173;
        @ColorRes
        public static final int darkgray = 2131034176;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131034177;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131034178;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131034179;
        @ColorRes
        public static final int dim_foreground_material_light = 2131034180;
        @ColorRes
        public static final int error_color_material = 2131034181;
        @ColorRes
        public static final int foreground_material_dark = 2131034182;
        @ColorRes
        public static final int foreground_material_light = 2131034183;
        @ColorRes
        public static final int gray = 2131034184;
        @ColorRes
        public static final int gray_background = 2131034186;
        @ColorRes
        public static final int green = 2131034187;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131034188;
        @ColorRes
        public static final int highlighted_text_material_light = 2131034189;
        /**
         * Index 79. lightGray (78) and lightgray (81) are separate entries declared far apart,
         * with lightGreen and lightYellow between them by value.
         */
        @ColorRes
        public static final int lightGreen = 2131034191;
        @ColorRes
        public static final int lightYellow = 2131034192;
        @ColorRes
        public static final int lightgray = 2131034193;
        @ColorRes
        public static final int material_blue_grey_900 = 2131034195;
        @ColorRes
        public static final int material_blue_grey_950 = 2131034196;
        @ColorRes
        public static final int material_deep_teal_200 = 2131034197;
        @ColorRes
        public static final int material_deep_teal_500 = 2131034198;
        @ColorRes
        public static final int material_grey_100 = 2131034199;
        @ColorRes
        public static final int material_grey_300 = 2131034200;
        @ColorRes
        public static final int material_grey_50 = 2131034201;
        @ColorRes
        public static final int material_grey_600 = 2131034202;
        @ColorRes
        public static final int material_grey_800 = 2131034203;
        @ColorRes
        public static final int material_grey_850 = 2131034204;
        @ColorRes
        public static final int material_grey_900 = 2131034205;
        @ColorRes
        public static final int notification_action_color_filter = 2131034206;
        @ColorRes
        public static final int notification_icon_bg_color = 2131034207;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131034208;
        @ColorRes
        public static final int orange = 2131034209;
        @ColorRes
        public static final int orange2 = 2131034210;
        @ColorRes
        public static final int primary_dark_material_dark = 2131034211;
        @ColorRes
        public static final int primary_dark_material_light = 2131034212;
        @ColorRes
        public static final int primary_material_dark = 2131034213;
        @ColorRes
        public static final int primary_material_light = 2131034214;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131034215;
        @ColorRes
        public static final int primary_text_default_material_light = 2131034216;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131034217;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131034218;
        /**
         * Index 107 (2131034219 − 2131034112).
         */
        @ColorRes
        public static final int red = 2131034219;
        @ColorRes
        public static final int ripple_material_dark = 2131034221;
        @ColorRes
        public static final int ripple_material_light = 2131034222;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131034223;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131034224;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131034225;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131034226;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131034227;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131034228;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131034229;
        @ColorRes
        public static final int switch_thumb_material_light = 2131034230;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131034231;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131034232;
        /**
         * Index 121. attr.text_color is 2130903367; same name, different kind.
         */
        @ColorRes
        public static final int text_color = 2131034233;
        @ColorRes
        public static final int title_bar_background = 2131034234;
        @ColorRes
        public static final int tooltip_background_dark = 2131034235;
        @ColorRes
        public static final int tooltip_background_light = 2131034236;
        /**
         * Index 125, the last declared color but not the highest value: white (126) and white_half
         * (127) were declared earlier.
         */
        @ColorRes
        public static final int versionchecklib_theme_color = 2131034237;
    }

    /**
     * Holds 133 dimension IDs from 2131099648 (0x7F060000) to 2131099780 (0x7F060084), one apart.
     * Resources.getDimension returns the size as a float in pixels, and getDimensionPixelSize and
     * getDimensionPixelOffset return ints. Used as a pixel count, the raw ID would exceed two
     * billion.
     */
    public static final class dimen {
        /**
         * Index 0. The abc_ dimensions run for 74 positions, 0 through 73, ending at
         * abc_text_size_title_material_toolbar (2131099721).
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131099648;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131099649;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131099650;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131099651;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131099652;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131099653;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131099654;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131099655;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131099656;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131099657;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131099658;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131099659;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099660;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131099661;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131099662;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131099663;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131099664;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131099665;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131099666;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131099667;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131099668;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131099669;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131099670;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131099671;
        @DimenRes
        public static final int abc_control_corner_material = 2131099672;
        @DimenRes
        public static final int abc_control_inset_material = 2131099673;
        @DimenRes
        public static final int abc_control_padding_material = 2131099674;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131099675;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131099676;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131099677;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131099678;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099679;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131099680;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131099681;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131099682;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131099683;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131099684;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131099685;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131099686;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131099687;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131099688;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131099689;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131099690;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131099691;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131099692;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131099693;
        @DimenRes
        public static final int abc_floating_window_z = 2131099694;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131099695;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131099696;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131099697;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131099698;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131099699;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131099700;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131099701;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131099702;
        @DimenRes
        public static final int abc_switch_padding = 2131099703;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131099704;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131099705;
        @DimenRes
        public static final int abc_text_size_button_material = 2131099706;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131099707;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131099708;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131099709;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131099710;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131099711;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131099712;
        @DimenRes
        public static final int abc_text_size_large_material = 2131099713;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131099714;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131099715;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131099716;
        @DimenRes
        public static final int abc_text_size_small_material = 2131099717;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131099718;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131099719;
        @DimenRes
        public static final int abc_text_size_title_material = 2131099720;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131099721;
        /**
         * Index 74, the first entry after the abc_ block; activity_vertical_margin follows at 75.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 2131099722;
        @DimenRes
        public static final int activity_vertical_margin = 2131099723;
        /**
         * Index 76 (2131099724 − 2131099648).
         */
        @DimenRes
        public static final int btn_margin = 2131099724;
        @DimenRes
        public static final int btn_next_padding = 2131099725;
        /**
         * Index 78. The compat_ entries take 78 to 82.
         */
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131099726;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131099727;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131099728;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131099729;
        @DimenRes
        public static final int compat_control_corner_material = 2131099730;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131099731;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131099732;
        /**
         * Index 85. The three fastscroll_ entries take 85 to 87.
         */
        @DimenRes
        public static final int fastscroll_default_thickness = 2131099733;
        @DimenRes
        public static final int fastscroll_margin = 2131099734;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131099735;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131099736;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131099737;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131099738;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131099739;
        @DimenRes
        public static final int hint_alpha_material_light = 2131099740;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131099741;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131099742;
        /**
         * Index 95. The item_touch_helper_ entries take 95 to 97.
         */
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099743;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099744;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131099745;
        /**
         * Index 98. welvarex_dialog_notice_dimen and welvarex_note_title take 98 and 99, ahead of
         * loans_amount_textSize (100) although 'w' sorts after 'l', so declaration order sets
         * their values here too.
         */
        @DimenRes
        public static final int welvarex_dialog_notice_dimen = 2131099746;
        @DimenRes
        public static final int welvarex_note_title = 2131099747;
        /**
         * Index 100. loans_amount_textSize, loans_tips_textSize and loans_unit_textSize are 100 to
         * 102.
         */
        @DimenRes
        public static final int loans_amount_textSize = 2131099748;
        @DimenRes
        public static final int loans_tips_textSize = 2131099749;
        @DimenRes
        public static final int loans_unit_textSize = 2131099750;
        /**
         * Index 103. The next_btn_ entries take 103 to 106.
         */
        @DimenRes
        public static final int next_btn_height = 2131099751;
        @DimenRes
        public static final int next_btn_margin = 2131099752;
        @DimenRes
        public static final int next_btn_margintop = 2131099753;
        @DimenRes
        public static final int next_btn_textsize = 2131099754;
        /**
         * Index 107 (2131099755 − 2131099648).
         */
        @DimenRes
        public static final int notice_size = 2131099755;
        /**
         * Index 108. The notification_ entries run from here to notification_top_pad_large_text at
         * 122.
         */
        @DimenRes
        public static final int notification_action_icon_size = 2131099756;
        @DimenRes
        public static final int notification_action_text_size = 2131099757;
        @DimenRes
        public static final int notification_big_circle_margin = 2131099758;
        @DimenRes
        public static final int notification_content_margin_start = 2131099759;
        @DimenRes
        public static final int notification_large_icon_height = 2131099760;
        @DimenRes
        public static final int notification_large_icon_width = 2131099761;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131099762;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131099763;
        @DimenRes
        public static final int notification_right_icon_size = 2131099764;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131099765;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131099766;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131099767;
        @DimenRes
        public static final int notification_subtext_size = 2131099768;
        @DimenRes
        public static final int notification_top_pad = 2131099769;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131099770;
        /**
         * Index 123. title_text_margintop and title_textsize are 123 and 124; attr.title_textsize
         * (2130903393) is a separate attribute ID.
         */
        @DimenRes
        public static final int title_text_margintop = 2131099771;
        @DimenRes
        public static final int title_textsize = 2131099772;
        /**
         * Index 125. The tooltip_ entries take 125 to 132 and close the run.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 2131099773;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131099774;
        @DimenRes
        public static final int tooltip_margin = 2131099775;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131099776;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131099777;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131099778;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131099779;
        /**
         * Last dimen, index 132: 2131099780 is 0x7F060084 and 0x84 is 132, so 133 entries with no
         * gap.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131099780;
    }

    /**
     * Holds 241 drawable IDs from 2131165184 (0x7F070000) to 2131165424 (0x7F0700F0), one apart.
     * Resolving goes through ContextCompat.getDrawable or a setter such as
     * ImageView.setImageResource; the int is never the image itself.
     */
    public static final class drawable {
        /**
         * Index 0. The abc_ drawables run through abc_vector_test at 82.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131165185;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131165186;
        @DrawableRes
        public static final int abc_btn_check_material = 2131165187;
        /**
         * Index 4 (2131165188 − 2131165184). The suffixes 000 and 015 are plain text in the name,
         * so abc_btn_check_to_on_mtrl_015 is simply the next value, 5.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131165190;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131165191;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131165192;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131165197;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131165198;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131165199;
        @DrawableRes
        public static final int abc_control_background_material = 2131165200;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131165201;
        @DrawableRes
        public static final int abc_edit_text_material = 2131165202;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131165203;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131165205;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165206;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131165207;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165209;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131165210;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165212;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165213;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131165214;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131165215;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131165216;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131165217;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131165218;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131165219;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131165220;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131165221;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131165222;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131165223;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131165224;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131165225;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131165226;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131165227;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131165228;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131165229;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131165230;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131165231;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131165232;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131165233;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131165234;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165235;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131165236;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131165237;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131165238;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131165239;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165240;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165243;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131165244;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131165245;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131165246;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131165247;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131165248;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131165249;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131165250;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131165251;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131165252;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131165253;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131165254;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131165255;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131165256;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165257;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131165258;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131165259;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131165260;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131165261;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131165262;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165263;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165264;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131165265;
        @DrawableRes
        public static final int abc_vector_test = 2131165266;
        /**
         * Index 83, the first entry after the abc_ block.
         */
        @DrawableRes
        public static final int auditmsg = 2131165267;
        @DrawableRes
        public static final int authen1 = 2131165268;
        @DrawableRes
        public static final int authentication_nor = 2131165269;
        @DrawableRes
        public static final int authentication_pre = 2131165270;
        @DrawableRes
        public static final int back = 2131165271;
        @DrawableRes
        public static final int bankcard = 2131165272;
        /**
         * Index 89. banner_1 is a drawable ID; id.banner (2131230756) and attr.banner_layout
         * (2130903099) are separate constants.
         */
        @DrawableRes
        public static final int banner_1 = 2131165273;
        /**
         * Index 90. The bg_ drawables run from bg_authencation (90) to bg_white (111).
         */
        @DrawableRes
        public static final int bg_authencation = 2131165274;
        @DrawableRes
        public static final int bg_btn_open_permission = 2131165275;
        @DrawableRes
        public static final int bg_btn_save_nor = 2131165276;
        @DrawableRes
        public static final int bg_btn_save_pre = 2131165277;
        @DrawableRes
        public static final int bg_input_edittext = 2131165278;
        @DrawableRes
        public static final int bg_item_permission = 2131165279;
        @DrawableRes
        public static final int bg_loans_recoder = 2131165280;
        @DrawableRes
        public static final int bg_loans_white = 2131165281;
        @DrawableRes
        public static final int bg_main = 2131165282;
        @DrawableRes
        public static final int bg_mybankcard = 2131165283;
        @DrawableRes
        public static final int bg_operator_bottom = 2131165284;
        @DrawableRes
        public static final int bg_operator_top = 2131165285;
        @DrawableRes
        public static final int bg_oval = 2131165286;
        @DrawableRes
        public static final int bg_perm = 2131165287;
        @DrawableRes
        public static final int bg_regetcode1 = 2131165288;
        @DrawableRes
        public static final int bg_regetcode_nor = 2131165289;
        @DrawableRes
        public static final int bg_regetcode_pre = 2131165290;
        @DrawableRes
        public static final int bg_regetcodered = 2131165291;
        @DrawableRes
        public static final int bg_seekbar = 2131165292;
        @DrawableRes
        public static final int bg_setting = 2131165293;
        @DrawableRes
        public static final int bg_setting1 = 2131165294;
        @DrawableRes
        public static final int bg_white = 2131165295;
        @DrawableRes
        public static final int bike = 2131165296;
        @DrawableRes
        public static final int bike2 = 2131165297;
        @DrawableRes
        public static final int bk = 2131165298;
        @DrawableRes
        public static final int bk_logo = 2131165299;
        @DrawableRes
        public static final int black_background = 2131165300;
        @DrawableRes
        public static final int book = 2131165301;
        @DrawableRes
        public static final int btn_seekbar = 2131165302;
        @DrawableRes
        public static final int camera = 2131165303;
        @DrawableRes
        public static final int check = 2131165304;
        @DrawableRes
        public static final int close = 2131165305;
        /**
         * Index 122. The sixteen entries spelled welvirex_ take 122 through 137. The string, id,
         * integer and dimen classes spell the prefix welvarex_, so a search for one spelling
         * misses the other.
         */
        @DrawableRes
        public static final int welvirex_alert_bg = 2131165306;
        @DrawableRes
        public static final int welvirex_alert_btn_left_pressed = 2131165307;
        @DrawableRes
        public static final int welvirex_alert_btn_right_pressed = 2131165308;
        @DrawableRes
        public static final int welvirex_alert_btn_single_pressed = 2131165309;
        @DrawableRes
        public static final int welvirex_alertdialog_left_selector = 2131165310;
        @DrawableRes
        public static final int welvirex_alertdialog_right_selector = 2131165311;
        @DrawableRes
        public static final int welvirex_alertdialog_single_selector = 2131165312;
        @DrawableRes
        public static final int welvirex_dialog_icon_glasses = 2131165313;
        @DrawableRes
        public static final int welvirex_dialog_icon_light = 2131165314;
        @DrawableRes
        public static final int welvirex_dialog_icon_phone = 2131165315;
        @DrawableRes
        public static final int welvirex_dialog_icon_time = 2131165316;
        @DrawableRes
        public static final int welvirex_icon_return = 2131165317;
        @DrawableRes
        public static final int welvirex_mask_background = 2131165318;
        @DrawableRes
        public static final int welvirex_round_button = 2131165319;
        @DrawableRes
        public static final int welvirex_round_shape = 2131165320;
        @DrawableRes
        public static final int welvirex_trans_bg = 2131165321;
        /**
         * Index 138 (2131165322 − 2131165184), right after the welvirex_ block.
         */
        @DrawableRes
        public static final int del = 2131165322;
        @DrawableRes
        public static final int dianxin = 2131165323;
        /**
         * Index 140. The three drawable_liveness_detect_bottom_cicle_bg_ entries take 140 to 142;
         * the names are spelled cicle, and a lookup must use that spelling.
         */
        @DrawableRes
        public static final int drawable_liveness_detect_bottom_cicle_bg_disable = 2131165324;
        @DrawableRes
        public static final int drawable_liveness_detect_bottom_cicle_bg_enable = 2131165325;
        @DrawableRes
        public static final int drawable_liveness_detect_bottom_cicle_bg_selector = 2131165326;
        @DrawableRes
        public static final int gongjijin = 2131165327;
        @DrawableRes
        public static final int gray_radius = 2131165328;
        @DrawableRes
        public static final int help = 2131165329;
        @DrawableRes
        public static final int home_nor = 2131165330;
        @DrawableRes
        public static final int home_pre = 2131165331;
        @DrawableRes
        public static final int ic_ball = 2131165332;
        @DrawableRes
        public static final int ic_launcher_background = 2131165333;
        /**
         * Index 150. This is the drawable one of the three icon constants; attr.icon is 2130903189
         * and id.icon 2131230828.
         */
        @DrawableRes
        public static final int icon = 2131165334;
        /**
         * Index 151. The icon_ drawables run from here to icon_user at 165.
         */
        @DrawableRes
        public static final int icon_authencate_failed = 2131165335;
        @DrawableRes
        public static final int icon_back = 2131165336;
        @DrawableRes
        public static final int icon_bankcard = 2131165337;
        @DrawableRes
        public static final int icon_check_off = 2131165338;
        @DrawableRes
        public static final int icon_check_on = 2131165339;
        @DrawableRes
        public static final int icon_doubt = 2131165340;
        @DrawableRes
        public static final int icon_front = 2131165341;
        @DrawableRes
        public static final int icon_homemsg = 2131165342;
        @DrawableRes
        public static final int icon_in = 2131165343;
        @DrawableRes
        public static final int icon_msg = 2131165344;
        @DrawableRes
        public static final int icon_onekey = 2131165345;
        @DrawableRes
        public static final int icon_plaint = 2131165346;
        @DrawableRes
        public static final int icon_recommend = 2131165347;
        @DrawableRes
        public static final int icon_secret = 2131165348;
        @DrawableRes
        public static final int icon_user = 2131165349;
        /**
         * Index 166 (2131165350 − 2131165184); id2 and id3 follow at 167 and 168. These are
         * drawable constants and are unrelated to the nested id class.
         */
        @DrawableRes
        public static final int id1 = 2131165350;
        @DrawableRes
        public static final int id2 = 2131165351;
        @DrawableRes
        public static final int id3 = 2131165352;
        /**
         * Index 169. in0 to in4 take 169 to 173, one apart, so in0 + n reaches inN only while no
         * name sorting between them is added.
         */
        @DrawableRes
        public static final int in0 = 2131165353;
        @DrawableRes
        public static final int in1 = 2131165354;
        @DrawableRes
        public static final int in2 = 2131165355;
        @DrawableRes
        public static final int in3 = 2131165356;
        @DrawableRes
        public static final int in4 = 2131165357;
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_back = 2131165358;
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider = 2131165359;
        @DrawableRes
        public static final int jpush_richpush_btn_selector = 2131165360;
        @DrawableRes
        public static final int jpush_richpush_progressbar = 2131165361;
        @DrawableRes
        public static final int liantong = 2131165362;
        @DrawableRes
        public static final int loanmsg = 2131165363;
        /**
         * Index 180. attr.logo is 2130903263; logo_login and logo_record follow here at 181 and
         * 182.
         */
        @DrawableRes
        public static final int logo = 2131165364;
        @DrawableRes
        public static final int logo_login = 2131165365;
        @DrawableRes
        public static final int logo_record = 2131165366;
        @DrawableRes
        public static final int me_nor = 2131165367;
        @DrawableRes
        public static final int me_pre = 2131165368;
        @DrawableRes
        public static final int more = 2131165369;
        @DrawableRes
        public static final int no_banner = 2131165370;
        @DrawableRes
        public static final int no_loans_record = 2131165371;
        /**
         * Index 188. The notification_ drawables run to notify_panel_notification_icon_bg at 199.
         */
        @DrawableRes
        public static final int notification_action_background = 2131165372;
        @DrawableRes
        public static final int notification_bg = 2131165373;
        @DrawableRes
        public static final int notification_bg_low = 2131165374;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131165375;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131165376;
        @DrawableRes
        public static final int notification_bg_normal = 2131165377;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131165378;
        @DrawableRes
        public static final int notification_icon_background = 2131165379;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131165380;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131165381;
        @DrawableRes
        public static final int notification_tile_bg = 2131165382;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131165383;
        @DrawableRes
        public static final int path = 2131165384;
        @DrawableRes
        public static final int personmsg = 2131165385;
        @DrawableRes
        public static final int phone = 2131165386;
        @DrawableRes
        public static final int position = 2131165387;
        @DrawableRes
        public static final int progressbar_horizontal = 2131165388;
        /**
         * Index 205. id.rb_authencation is 2131230954; rb_home and rb_me likewise exist in both
         * classes with different values.
         */
        @DrawableRes
        public static final int rb_authencation = 2131165389;
        @DrawableRes
        public static final int rb_home = 2131165390;
        @DrawableRes
        public static final int rb_me = 2131165391;
        @DrawableRes
        public static final int record = 2131165392;
        @DrawableRes
        public static final int rz_bg1 = 2131165393;
        @DrawableRes
        public static final int rz_bg2 = 2131165394;
        @DrawableRes
        public static final int selector_loanprotocol = 2131165395;
        @DrawableRes
        public static final int selector_loansdays = 2131165396;
        /**
         * Index 213 (2131165397 − 2131165184). string.service is 2131558477, so the image and the
         * text share only a name.
         */
        @DrawableRes
        public static final int service = 2131165397;
        @DrawableRes
        public static final int setting = 2131165398;
        @DrawableRes
        public static final int shape_dayschecked = 2131165399;
        @DrawableRes
        public static final int shape_daysunchecked = 2131165400;
        @DrawableRes
        public static final int shape_divider_identifying = 2131165401;
        @DrawableRes
        public static final int shape_oval1 = 2131165402;
        @DrawableRes
        public static final int shape_oval2 = 2131165403;
        @DrawableRes
        public static final int shape_oval3 = 2131165404;
        /**
         * Index 221. The shape_youqi_et_ entries take 221 to 225, ending with
         * shape_youqi_et_bg_normal2.
         */
        @DrawableRes
        public static final int shape_youqi_et_bg_focus = 2131165405;
        @DrawableRes
        public static final int shape_youqi_et_bg_focus1 = 2131165406;
        @DrawableRes
        public static final int shape_youqi_et_bg_normal = 2131165407;
        @DrawableRes
        public static final int shape_youqi_et_bg_normal1 = 2131165408;
        @DrawableRes
        public static final int shape_youqi_et_bg_normal2 = 2131165409;
        @DrawableRes
        public static final int sp = 2131165410;
        /**
         * Index 227. step1 to step3 take 227 to 229.
         */
        @DrawableRes
        public static final int step1 = 2131165411;
        @DrawableRes
        public static final int step2 = 2131165412;
        @DrawableRes
        public static final int step3 = 2131165413;
        @DrawableRes
        public static final int sysmsg = 2131165414;
        @DrawableRes
        public static final int taobao = 2131165415;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131165416;
        @DrawableRes
        public static final int tooltip_frame_light = 2131165417;
        @DrawableRes
        public static final int white_radius = 2131165418;
        @DrawableRes
        public static final int yama1 = 2131165419;
        @DrawableRes
        public static final int yama2 = 2131165420;
        @DrawableRes
        public static final int yes = 2131165421;
        @DrawableRes
        public static final int yidong = 2131165422;
        @DrawableRes
        public static final int zhi = 2131165423;
        /**
         * Last drawable, index 240: 2131165424 is 0x7F0700F0 and 0xF0 is 240, so 241 entries with
         * no gap.
         */
        @DrawableRes
        public static final int zhifubao = 2131165424;
    }
}
