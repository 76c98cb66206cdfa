/*
 * Builds four fixed tables of color values once, when the class is initialized, and exposes them
 * through public static fields. materialColors and colorShadeGroups line up by index and have 20
 * entries each. For i from 0 to 18, main value i is built from the same number as entry 5 of group
 * i. Index 19 breaks that pattern: it pairs a repeat of the first main value with a group built
 * from N_2.c(0). accentColors and accentShadeGroups line up the same way with 16 entries each,
 * where each accent value matches position 2 of its four-entry group. The accent tables start at
 * the red family, so they sit three places behind the main tables.
 */
package app.carousel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import e0.N_2;
import e0.u_2;

import java.util.List;

/**
 * The class is abstract and declares nothing but the static fields, so it is not instantiated. The
 * static block below fills every field once during class initialization, and the final modifier
 * stops reassignment after that. The fields use the raw List type, so the compiler does not check
 * element types, and readers cast elements themselves: u_2 for the flat lists and a List of u_2
 * for each group list.
 */
public abstract class ColorPalettes {

    // One main color per family, ending with the first one again
    public static final List materialColors;
    // Ten shades per family, light to dark, ending with a transparent group
    public static final List colorShadeGroups;

    // One accent color per family
    public static final List accentColors;
    // Four accent shades per family, light to dark
    public static final List accentShadeGroups;

    static {
        // Each main value here gets the same argument as the 500 shade of its family further down.
        // Changing one number without the other breaks the index-5 pairing between materialColors
        // and colorShadeGroups.
        u_2 primaryGrey = new u_2(N_2.d(4288585374L));
        u_2 primaryBrown = new u_2(N_2.d(4286141768L));
        u_2 primaryBlueGrey = new u_2(N_2.d(4284513675L));
        u_2 primaryRed = new u_2(N_2.d(4294198070L));
        u_2 primaryPink = new u_2(N_2.d(4293467747L));
        u_2 primaryPurple = new u_2(N_2.d(4288423856L));
        u_2 primaryDeepPurple = new u_2(N_2.d(4284955319L));
        u_2 primaryIndigo = new u_2(N_2.d(4282339765L));
        u_2 primaryBlue = new u_2(N_2.d(4280391411L));
        u_2 primaryLightBlue = new u_2(N_2.d(4278430196L));
        u_2 primaryCyan = new u_2(N_2.d(4278238420L));
        u_2 primaryTeal = new u_2(N_2.d(4278228616L));
        u_2 primaryGreen = new u_2(N_2.d(4283215696L));
        u_2 primaryLightGreen = new u_2(N_2.d(4287349578L));
        u_2 primaryLime = new u_2(N_2.d(4291681337L));
        u_2 primaryYellow = new u_2(N_2.d(4294961979L));
        u_2 primaryAmber = new u_2(N_2.d(4294951175L));
        u_2 primaryOrange = new u_2(N_2.d(4294940672L));
        u_2 primaryDeepOrange = new u_2(N_2.d(4294924066L));
        // Repeats primaryGrey's argument as a new, separate object, giving materialColors a 20th
        // entry so its length matches colorShadeGroups. Its partner group at index 19 is the
        // N_2.c(0) group, not the grey group.
        u_2 trailingGrey = new u_2(N_2.d(4288585374L));


        // Lists the families in a fixed order: grey, brown, blue grey, red through deep orange,
        // then the trailing grey. colorShadeGroups follows this same order, and accentColors
        // follows it from red onward, so reordering here means reordering those tables too.
        materialColors = CollectionsKt.toList(ArraysKt.asList(new u_2[]{primaryGrey, primaryBrown, primaryBlueGrey, primaryRed, primaryPink, primaryPurple, primaryDeepPurple,
                primaryIndigo, primaryBlue, primaryLightBlue, primaryCyan, primaryTeal, primaryGreen, primaryLightGreen, primaryLime, primaryYellow, primaryAmber, primaryOrange, primaryDeepOrange,
                trailingGrey}));

        // The grey shades run from 50 to 800 here. The tenth slot is filled by black instead of a
        // grey900, and grey500 carries the same argument as primaryGrey and trailingGrey.
        u_2 grey50 = new u_2(N_2.d(4294638330L));
        u_2 grey100 = new u_2(N_2.d(4294309365L));
        u_2 grey200 = new u_2(N_2.d(4293848814L));
        u_2 grey300 = new u_2(N_2.d(4292927712L));
        u_2 grey400 = new u_2(N_2.d(4290624957L));
        u_2 grey500 = new u_2(N_2.d(4288585374L));
        u_2 grey600 = new u_2(N_2.d(4285887861L));
        u_2 grey700 = new u_2(N_2.d(4284572001L));
        u_2 grey800 = new u_2(N_2.d(4282532418L));
        u_2 black = new u_2(N_2.d(4278190080L));

        // Array order becomes list order, so position k is the k-th shade declared above: position
        // 0 is grey50, position 5 is grey500 and position 9 is black.
        List shadeList1 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{grey50, grey100, grey200, grey300, grey400, grey500, grey600, grey700, grey800, black}));

        u_2 brown50 = new u_2(N_2.d(4293913577L));
        u_2 brown100 = new u_2(N_2.d(4292332744L));
        u_2 brown200 = new u_2(N_2.d(4290554532L));
        u_2 brown300 = new u_2(N_2.d(4288776319L));
        u_2 brown400 = new u_2(N_2.d(4287458915L));
        // brown500 sits at position 5 and shares 4286141768L with primaryBrown, which keeps
        // materialColors index 1 paired with this group.
        u_2 brown500 = new u_2(N_2.d(4286141768L));
        u_2 brown600 = new u_2(N_2.d(4285353025L));
        u_2 brown700 = new u_2(N_2.d(4284301367L));
        u_2 brown800 = new u_2(N_2.d(4283315246L));
        u_2 brown900 = new u_2(N_2.d(4282263331L));

        List shadeList2 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{brown50, brown100, brown200, brown300, brown400, brown500, brown600, brown700, brown800, brown900}));

        u_2 blueGrey50 = new u_2(N_2.d(4293718001L));
        u_2 blueGrey100 = new u_2(N_2.d(4291811548L));
        u_2 blueGrey200 = new u_2(N_2.d(4289773253L));
        u_2 blueGrey300 = new u_2(N_2.d(4287669422L));
        u_2 blueGrey400 = new u_2(N_2.d(4286091420L));
        u_2 blueGrey500 = new u_2(N_2.d(4284513675L));
        u_2 blueGrey600 = new u_2(N_2.d(4283723386L));
        u_2 blueGrey700 = new u_2(N_2.d(4282735204L));
        u_2 blueGrey800 = new u_2(N_2.d(4281812815L));
        u_2 blueGrey900 = new u_2(N_2.d(4280693304L));

        // This becomes group index 2, matching primaryBlueGrey at materialColors index 2; it has
        // no accent counterpart.
        List shadeList3 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{blueGrey50, blueGrey100, blueGrey200, blueGrey300, blueGrey400, blueGrey500, blueGrey600, blueGrey700, blueGrey800, blueGrey900}));

        u_2 red50 = new u_2(N_2.d(4294962158L));
        u_2 red100 = new u_2(N_2.d(4294954450L));
        u_2 red200 = new u_2(N_2.d(4293892762L));
        u_2 red300 = new u_2(N_2.d(4293227379L));
        u_2 red400 = new u_2(N_2.d(4293874512L));
        u_2 red500 = new u_2(N_2.d(4294198070L));
        u_2 red600 = new u_2(N_2.d(4293212469L));
        u_2 red700 = new u_2(N_2.d(4292030255L));
        u_2 red800 = new u_2(N_2.d(4291176488L));
        u_2 red900 = new u_2(N_2.d(4290190364L));

        // Group index 3 is the first family that also has accent tables, so it lines up with
        // accentShadeGroups index 0.
        List shadeList4 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{red50,red100,red200,red300,red400,red500,red600,red700,red800,red900}));

        u_2 pink50 = new u_2(N_2.d(4294763756L));
        u_2 pink100 = new u_2(N_2.d(4294491088L));
        u_2 pink200 = new u_2(N_2.d(4294217649L));
        u_2 pink300 = new u_2(N_2.d(4293943954L));
        u_2 pink400 = new u_2(N_2.d(4293673082L));
        u_2 pink500 = new u_2(N_2.d(4293467747L));
        u_2 pink600 = new u_2(N_2.d(4292352864L));
        u_2 pink700 = new u_2(N_2.d(4290910299L));
        u_2 pink800 = new u_2(N_2.d(4289533015L));
        u_2 pink900 = new u_2(N_2.d(4287106639L));

        List shadeList5 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{pink50, pink100, pink200, pink300, pink400, pink500, pink600, pink700, pink800, pink900}));

        u_2 purple50 = new u_2(N_2.d(4294174197L));
        u_2 purple100 = new u_2(N_2.d(4292984551L));
        u_2 purple200 = new u_2(N_2.d(4291728344L));
        u_2 purple300 = new u_2(N_2.d(4290406600L));
        u_2 purple400 = new u_2(N_2.d(4289415100L));
        u_2 purple500 = new u_2(N_2.d(4288423856L));
        u_2 purple600 = new u_2(N_2.d(4287505578L));
        u_2 purple700 = new u_2(N_2.d(4286259106L));
        u_2 purple800 = new u_2(N_2.d(4285143962L));
        u_2 purple900 = new u_2(N_2.d(4283045004L));

        List shadeList6 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{purple50, purple100, purple200, purple300, purple400, purple500, purple600, purple700, purple800, purple900}));

        u_2 deepPurple50 = new u_2(N_2.d(4293781494L));
        u_2 deepPurple100 = new u_2(N_2.d(4291937513L));
        u_2 deepPurple200 = new u_2(N_2.d(4289961435L));
        u_2 deepPurple300 = new u_2(N_2.d(4287985101L));
        u_2 deepPurple400 = new u_2(N_2.d(4286470082L));
        u_2 deepPurple500 = new u_2(N_2.d(4284955319L));
        u_2 deepPurple600 = new u_2(N_2.d(4284364209L));
        u_2 deepPurple700 = new u_2(N_2.d(4283510184L));
        u_2 deepPurple800 = new u_2(N_2.d(4282722208L));
        u_2 deepPurple900 = new u_2(N_2.d(4281408402L));

        // Deep purple is group index 6 and accent index 3, the first family whose accent group is
        // built inline further down.
        List shadeList7 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{deepPurple50, deepPurple100, deepPurple200, deepPurple300, deepPurple400, deepPurple500, deepPurple600, deepPurple700, deepPurple800, deepPurple900}));

        u_2 indigo50 = new u_2(N_2.d(4293454582L));
        u_2 indigo100 = new u_2(N_2.d(4291152617L));
        u_2 indigo200 = new u_2(N_2.d(4288653530L));
        u_2 indigo300 = new u_2(N_2.d(4286154443L));
        u_2 indigo400 = new u_2(N_2.d(4284246976L));
        u_2 indigo500 = new u_2(N_2.d(4282339765L));
        u_2 indigo600 = new u_2(N_2.d(4281944491L));
        u_2 indigo700 = new u_2(N_2.d(4281352095L));
        u_2 indigo800 = new u_2(N_2.d(4280825235L));
        u_2 indigo900 = new u_2(N_2.d(4279903102L));

        List shadeList8 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{indigo50, indigo100, indigo200, indigo300, indigo400, indigo500, indigo600, indigo700, indigo800, indigo900}));

        u_2 blue50 = new u_2(N_2.d(4293128957L));
        u_2 blue100 = new u_2(N_2.d(4290502395L));
        u_2 blue200 = new u_2(N_2.d(4287679225L));
        u_2 blue300 = new u_2(N_2.d(4284790262L));
        u_2 blue400 = new u_2(N_2.d(4282557941L));
        // blue500 shares 4280391411L with primaryBlue, so group index 8 pairs with materialColors
        // index 8 and with accent index 5.
        u_2 blue500 = new u_2(N_2.d(4280391411L));
        u_2 blue600 = new u_2(N_2.d(4280191205L));
        u_2 blue700 = new u_2(N_2.d(4279858898L));
        u_2 blue800 = new u_2(N_2.d(4279592384L));
        u_2 blue900 = new u_2(N_2.d(4279060385L));

        List shadeList9 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{blue50,blue100,blue200,blue300,blue400,blue500,blue600,blue700,blue800,blue900}));

        u_2 lightBlue50 = new u_2(N_2.d(4292998654L));
        u_2 lightBlue100 = new u_2(N_2.d(4289979900L));
        u_2 lightBlue200 = new u_2(N_2.d(4286698746L));
        u_2 lightBlue300 = new u_2(N_2.d(4283417591L));
        u_2 lightBlue400 = new u_2(N_2.d(4280923894L));
        u_2 lightBlue500 = new u_2(N_2.d(4278430196L));
        u_2 lightBlue600 = new u_2(N_2.d(4278426597L));
        u_2 lightBlue700 = new u_2(N_2.d(4278356177L));
        u_2 lightBlue800 = new u_2(N_2.d(4278351805L));
        u_2 lightBlue900 = new u_2(N_2.d(4278278043L));

        // Light blue is group index 9 and lines up with accent index 6.
        List shadeList10 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{lightBlue50,lightBlue100,lightBlue200,lightBlue300,lightBlue400,lightBlue500,lightBlue600,lightBlue700,lightBlue800,lightBlue900}));

        u_2 cyan50 = new u_2(N_2.d(4292933626L));
        u_2 cyan100 = new u_2(N_2.d(4289915890L));
        u_2 cyan200 = new u_2(N_2.d(4286635754L));
        u_2 cyan300 = new u_2(N_2.d(4283289825L));
        u_2 cyan400 = new u_2(N_2.d(4280731354L));
        u_2 cyan500 = new u_2(N_2.d(4278238420L));
        u_2 cyan600 = new u_2(N_2.d(4278234305L));
        u_2 cyan700 = new u_2(N_2.d(4278228903L));
        u_2 cyan800 = new u_2(N_2.d(4278223759L));
        u_2 cyan900 = new u_2(N_2.d(4278214756L));

        List shadeList11 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{cyan50,cyan100,cyan200,cyan300,cyan400,cyan500,cyan600,cyan700,cyan800,cyan900}));

        u_2 teal50 = new u_2(N_2.d(4292932337L));
        u_2 teal100 = new u_2(N_2.d(4289912795L));
        u_2 teal200 = new u_2(N_2.d(4286630852L));
        u_2 teal300 = new u_2(N_2.d(4283283116L));
        u_2 teal400 = new u_2(N_2.d(4280723098L));
        u_2 teal500 = new u_2(N_2.d(4278228616L));
        u_2 teal600 = new u_2(N_2.d(4278225275L));
        u_2 teal700 = new u_2(N_2.d(4278221163L));
        u_2 teal800 = new u_2(N_2.d(4278217052L));
        u_2 teal900 = new u_2(N_2.d(4278209856L));

        List shadeList12 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{teal50,teal100,teal200,teal300,teal400,teal500,teal600,teal700,teal800,teal900}));

        u_2 green50 = new u_2(N_2.d(4293457385L));
        u_2 green100 = new u_2(N_2.d(4291356361L));
        u_2 green200 = new u_2(N_2.d(4289058471L));
        u_2 green300 = new u_2(N_2.d(4286695300L));
        u_2 green400 = new u_2(N_2.d(4284922730L));
        u_2 green500 = new u_2(N_2.d(4283215696L));
        u_2 green600 = new u_2(N_2.d(4282622023L));
        u_2 green700 = new u_2(N_2.d(4281896508L));
        u_2 green800 = new u_2(N_2.d(4281236786L));
        u_2 green900 = new u_2(N_2.d(4279983648L));

        // Group index 12. green500 at position 5 shares its argument with primaryGreen, and the
        // green accent entries sit at accent index 9.
        List shadeList13 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{green50,green100,green200,green300,green400,green500,green600,green700,green800,green900}));

        u_2 lightGreen50 = new u_2(N_2.d(4294047977L));
        u_2 lightGreen100 = new u_2(N_2.d(4292668872L));
        u_2 lightGreen200 = new u_2(N_2.d(4291158437L));
        u_2 lightGreen300 = new u_2(N_2.d(4289648001L));
        u_2 lightGreen400 = new u_2(N_2.d(4288466021L));
        u_2 lightGreen500 = new u_2(N_2.d(4287349578L));
        u_2 lightGreen600 = new u_2(N_2.d(4286362434L));
        u_2 lightGreen700 = new u_2(N_2.d(4285046584L));
        u_2 lightGreen800 = new u_2(N_2.d(4283796271L));
        u_2 lightGreen900 = new u_2(N_2.d(4281559326L));

        List shadeList14 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{lightGreen50,lightGreen100,lightGreen200,lightGreen300,lightGreen400,lightGreen500,lightGreen600,lightGreen700,lightGreen800,lightGreen900}));

        u_2 lime50 = new u_2(N_2.d(4294573031L));
        u_2 lime100 = new u_2(N_2.d(4293981379L));
        u_2 lime200 = new u_2(N_2.d(4293324444L));
        u_2 lime300 = new u_2(N_2.d(4292667253L));
        u_2 lime400 = new u_2(N_2.d(4292141399L));
        u_2 lime500 = new u_2(N_2.d(4291681337L));
        u_2 lime600 = new u_2(N_2.d(4290824755L));
        u_2 lime700 = new u_2(N_2.d(4289705003L));
        u_2 lime800 = new u_2(N_2.d(4288584996L));
        u_2 lime900 = new u_2(N_2.d(4286740247L));

        List shadeList15 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{lime50,lime100,lime200,lime300,lime400,lime500,lime600,lime700,lime800,lime900}));

        u_2 yellow50 = new u_2(N_2.d(4294966759L));
        u_2 yellow100 = new u_2(N_2.d(4294965700L));
        u_2 yellow200 = new u_2(N_2.d(4294964637L));
        u_2 yellow300 = new u_2(N_2.d(4294963574L));
        u_2 yellow400 = new u_2(N_2.d(4294962776L));
        u_2 yellow500 = new u_2(N_2.d(4294961979L));
        u_2 yellow600 = new u_2(N_2.d(4294826037L));
        u_2 yellow700 = new u_2(N_2.d(4294688813L));
        u_2 yellow800 = new u_2(N_2.d(4294551589L));
        u_2 yellow900 = new u_2(N_2.d(4294278935L));

        // Yellow is group index 15; yellow500 matches primaryYellow and the family pairs with
        // accent index 12.
        List shadeList16 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{yellow50,yellow100,yellow200,yellow300,yellow400,yellow500,yellow600,yellow700,yellow800,yellow900}));

        u_2 amber50 = new u_2(N_2.d(4294965473L));
        u_2 amber100 = new u_2(N_2.d(4294962355L));
        u_2 amber200 = new u_2(N_2.d(4294959234L));
        u_2 amber300 = new u_2(N_2.d(4294956367L));
        u_2 amber400 = new u_2(N_2.d(4294953512L));
        u_2 amber500 = new u_2(N_2.d(4294951175L));
        u_2 amber600 = new u_2(N_2.d(4294947584L));
        u_2 amber700 = new u_2(N_2.d(4294942720L));
        u_2 amber800 = new u_2(N_2.d(4294938368L));
        u_2 amber900 = new u_2(N_2.d(4294930176L));

        List shadeList17 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{amber50,amber100,amber200,amber300,amber400,amber500,amber600,amber700,amber800,amber900}));

        u_2 orange50 = new u_2(N_2.d(4294964192L));
        u_2 orange100 = new u_2(N_2.d(4294959282L));
        u_2 orange200 = new u_2(N_2.d(4294954112L));
        u_2 orange300 = new u_2(N_2.d(4294948685L));
        u_2 orange400 = new u_2(N_2.d(4294944550L));
        u_2 orange500 = new u_2(N_2.d(4294940672L));
        u_2 orange600 = new u_2(N_2.d(4294675456L));
        u_2 orange700 = new u_2(N_2.d(4294278144L));
        u_2 orange800 = new u_2(N_2.d(4293880832L));
        u_2 orange900 = new u_2(N_2.d(4293284096L));

        List shadeList18 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{orange50,orange100,orange200,orange300,orange400,orange500,orange600,orange700,orange800,orange900}));

        u_2 deepOrange50 = new u_2(N_2.d(4294699495L));
        u_2 deepOrange100 = new u_2(N_2.d(4294954172L));
        u_2 deepOrange200 = new u_2(N_2.d(4294945681L));
        u_2 deepOrange300 = new u_2(N_2.d(4294937189L));
        u_2 deepOrange400 = new u_2(N_2.d(4294930499L));
        u_2 deepOrange500 = new u_2(N_2.d(4294924066L));
        u_2 deepOrange600 = new u_2(N_2.d(4294201630L));
        u_2 deepOrange700 = new u_2(N_2.d(4293282329L));
        u_2 deepOrange800 = new u_2(N_2.d(4292363029L));
        u_2 deepOrange900 = new u_2(N_2.d(4290721292L));

        // The last named family, group index 18, pairs with primaryDeepOrange and with accent
        // index 15.
        List shadeList19 = CollectionsKt.toList(ArraysKt.asList(new u_2[]{deepOrange50,deepOrange100,deepOrange200,deepOrange300,deepOrange400,deepOrange500,deepOrange600,deepOrange700,deepOrange800,deepOrange900}));

        // These ten entries use N_2.c with 0 rather than N_2.d with a long, and each one gets the
        // identical call, so the closing group holds ten entries built the same way. The group
        // keeps the ten-per-group size, so code that reads positions 0 to 9 of any group also
        // works on this one.
        u_2 transparent50 = new u_2(N_2.c(0));
        u_2 transparent100 = new u_2(N_2.c(0));
        u_2 transparent200 = new u_2(N_2.c(0));
        u_2 transparent300 = new u_2(N_2.c(0));
        u_2 transparent400 = new u_2(N_2.c(0));
        u_2 transparent500 = new u_2(N_2.c(0));
        u_2 transparent600 = new u_2(N_2.c(0));
        u_2 transparent700 = new u_2(N_2.c(0));
        u_2 transparent800 = new u_2(N_2.c(0));
        u_2 transparent900 = new u_2(N_2.c(0));

        // Groups go in materialColors order, with the N_2.c(0) group appended inline as index 19.
        // Dropping that group would leave 19 groups against 20 entries in materialColors, and
        // index 19 taken from materialColors would then fall outside this list.
        colorShadeGroups = CollectionsKt.toList(ArraysKt.asList(new List[]{shadeList1, shadeList2, shadeList3, shadeList4,
                shadeList5, shadeList6, shadeList7, shadeList8, shadeList9, shadeList10,
                shadeList11, shadeList12, shadeList13, shadeList14, shadeList15, shadeList16,
                shadeList17, shadeList18, shadeList19, CollectionsKt.toList(ArraysKt.asList(new u_2[]{transparent50, transparent100, transparent200, transparent300,
                        transparent400, transparent500, transparent600, transparent700, transparent800, transparent900}))}));

        // Each accent value repeats the argument of its family's A400 entry below; for example,
        // accentRed and redA400 both take 4294907716L. Because both are made with new, they are
        // separate objects even when the arguments match.
        u_2 accentRed = new u_2(N_2.d(4294907716L));
        u_2 accentPink = new u_2(N_2.d(4294246487L));
        u_2 accentPurple = new u_2(N_2.d(4292149497L));
        u_2 accentDeepPurple = new u_2(N_2.d(4284817407L));
        u_2 accentIndigo = new u_2(N_2.d(4282211070L));
        u_2 accentBlue = new u_2(N_2.d(4280908287L));
        u_2 accentLightBlue = new u_2(N_2.d(4278235391L));
        u_2 accentCyan = new u_2(N_2.d(4278248959L));
        u_2 accentTeal = new u_2(N_2.d(4280150454L));
        u_2 accentGreen = new u_2(N_2.d(4278249078L));
        u_2 accentLightGreen = new u_2(N_2.d(4285988611L));
        u_2 accentLime = new u_2(N_2.d(4291231488L));
        u_2 accentYellow = new u_2(N_2.d(4294961664L));
        u_2 accentAmber = new u_2(N_2.d(4294951936L));
        u_2 accentOrange = new u_2(N_2.d(4294938880L));
        u_2 accentDeepOrange = new u_2(N_2.d(4294917376L));

        // This is made with ArraysKt.asList alone, without the CollectionsKt.toList step applied to materialColors and
        // colorShadeGroups. The same holds for accentShadeGroups and each of its groups.
        accentColors = ArraysKt.asList(new u_2[]{accentRed, accentPink, accentPurple, accentDeepPurple,
                accentIndigo, accentBlue, accentLightBlue, accentCyan, accentTeal, accentGreen, accentLightGreen, accentLime, accentYellow, accentAmber, accentOrange,
                accentDeepOrange});

        // Each accent family has four shades, named A100, A200, A400 and A700, from light to dark.
        // Position 3 is therefore A700, and there are no 300 or 500 accent shades.
        u_2 redA100 = new u_2(N_2.d(4294937216L));
        u_2 redA200 = new u_2(N_2.d(4294922834L));
        u_2 redA400 = new u_2(N_2.d(4294907716L));
        u_2 redA700 = new u_2(N_2.d(4292149248L));

        // This becomes group index 0 of accentShadeGroups, paired with accentColors index 0 and
        // materialColors index 3.
        List accentGroup1 = ArraysKt.asList(new u_2[]{redA100, redA200, redA400, redA700});

        u_2 pinkA100 = new u_2(N_2.d(4294934699L));
        u_2 pinkA200 = new u_2(N_2.d(4294918273L));
        u_2 pinkA400 = new u_2(N_2.d(4294246487L));
        u_2 pinkA700 = new u_2(N_2.d(4291105122L));

        List accentGroup2 = ArraysKt.asList(new u_2[]{pinkA100, pinkA200, pinkA400, pinkA700});

        u_2 purpleA100 = new u_2(N_2.d(4293558524L));
        u_2 purpleA200 = new u_2(N_2.d(4292886779L));
        u_2 purpleA400 = new u_2(N_2.d(4292149497L));
        u_2 purpleA700 = new u_2(N_2.d(4289331455L));

        List accentGroup3 = ArraysKt.asList(new u_2[]{purpleA100, purpleA200, purpleA400, purpleA700});

        // The deep purple group mixes two ways of building entries. A100 and A200 use the
        // constructor like every entry above, while A400 onward use the static call u_2.a, as
        // every remaining accent entry does.
        u_2 deepPurpleA100 = new u_2(N_2.d(4289956095L));
        u_2 deepPurpleA200 = new u_2(N_2.d(4286336511L));
        // deepPurpleA400 takes the same argument as accentDeepPurple but is obtained through u_2.a
        // instead of new, so whether the two are the same object depends on that call.
        u_2 deepPurpleA400 = u_2.a(N_2.d(4284817407L));
        u_2 deepPurpleA700 = u_2.a(N_2.d(4284612842L));

        u_2 indigoA100 = u_2.a(N_2.d(4287405823L));
        u_2 indigoA200 = u_2.a(N_2.d(4283657726L));
        u_2 indigoA400 = u_2.a(N_2.d(4282211070L));
        u_2 indigoA700 = u_2.a(N_2.d(4281356286L));

        // The blue accents sit at accent index 5, pairing with materialColors index 8; blueA400
        // matches accentBlue.
        u_2 blueA100 = u_2.a(N_2.d(4286755327L));
        u_2 blueA200 = u_2.a(N_2.d(4282682111L));
        u_2 blueA400 = u_2.a(N_2.d(4280908287L));
        u_2 blueA700 = u_2.a(N_2.d(4280902399L));

        u_2 lightBlueA100 = u_2.a(N_2.d(4286634239L));
        u_2 lightBlueA200 = u_2.a(N_2.d(4282434815L));
        u_2 lightBlueA400 = u_2.a(N_2.d(4278235391L));
        u_2 lightBlueA700 = u_2.a(N_2.d(4278227434L));

        u_2 cyanA100 = u_2.a(N_2.d(4286906367L));
        u_2 cyanA200 = u_2.a(N_2.d(4279828479L));
        u_2 cyanA400 = u_2.a(N_2.d(4278248959L));
        u_2 cyanA700 = u_2.a(N_2.d(4278237396L));

        u_2 tealA100 = u_2.a(N_2.d(4289200107L));
        u_2 tealA200 = u_2.a(N_2.d(4284809178L));
        u_2 tealA400 = u_2.a(N_2.d(4280150454L));
        u_2 tealA700 = u_2.a(N_2.d(4278239141L));

        // The green accents are group index 9; greenA400 shares 4278249078L with accentGreen.
        u_2 greenA100 = u_2.a(N_2.d(4290377418L));
        u_2 greenA200 = u_2.a(N_2.d(4285132974L));
        u_2 greenA400 = u_2.a(N_2.d(4278249078L));
        u_2 greenA700 = u_2.a(N_2.d(4278241363L));

        u_2 lightGreenA100 = u_2.a(N_2.d(4291624848L));
        u_2 lightGreenA200 = u_2.a(N_2.d(4289920857L));
        u_2 lightGreenA400 = u_2.a(N_2.d(4285988611L));
        u_2 lightGreenA700 = u_2.a(N_2.d(4284800279L));

        u_2 limeA100 = u_2.a(N_2.d(4294246273L));
        u_2 limeA200 = u_2.a(N_2.d(4293852993L));
        u_2 limeA400 = u_2.a(N_2.d(4291231488L));
        u_2 limeA700 = u_2.a(N_2.d(4289653248L));

        // The yellow accents are group index 12, aligned with materialColors index 15; yellowA400
        // matches accentYellow.
        u_2 yellowA100 = u_2.a(N_2.d(4294967181L));
        u_2 yellowA200 = u_2.a(N_2.d(4294967040L));
        u_2 yellowA400 = u_2.a(N_2.d(4294961664L));
        u_2 yellowA700 = u_2.a(N_2.d(4294956544L));

        u_2 amberA100 = u_2.a(N_2.d(4294960511L));
        u_2 amberA200 = u_2.a(N_2.d(4294956864L));
        u_2 amberA400 = u_2.a(N_2.d(4294951936L));
        u_2 amberA700 = u_2.a(N_2.d(4294945536L));

        u_2 orangeA100 = u_2.a(N_2.d(4294955392L));
        u_2 orangeA200 = u_2.a(N_2.d(4294945600L));
        u_2 orangeA400 = u_2.a(N_2.d(4294938880L));
        u_2 orangeA700 = u_2.a(N_2.d(4294929664L));

        // Deep orange is the last accent family, group index 15; deepOrangeA400 shares its
        // argument with accentDeepOrange, the final accentColors entry.
        u_2 deepOrangeA100 = u_2.a(N_2.d(4294942336L));
        u_2 deepOrangeA200 = u_2.a(N_2.d(4294929984L));
        u_2 deepOrangeA400 = u_2.a(N_2.d(4294917376L));
        u_2 deepOrangeA700 = u_2.a(N_2.d(4292684800L));


        // The first three groups come from the locals built above, and the other thirteen are
        // created inline in accentColors order, giving 16 groups of exactly four entries each.
        // Inserting or moving a group here without the same change in accentColors breaks the
        // index pairing between the two tables.
        accentShadeGroups = ArraysKt.asList(new List[]{accentGroup1, accentGroup2, accentGroup3,
                ArraysKt.asList(new u_2[]{deepPurpleA100, deepPurpleA200, deepPurpleA400, deepPurpleA700}),
                ArraysKt.asList(new u_2[]{indigoA100, indigoA200, indigoA400, indigoA700}),
                ArraysKt.asList(new u_2[]{blueA100, blueA200, blueA400, blueA700}),
                ArraysKt.asList(new u_2[]{lightBlueA100, lightBlueA200, lightBlueA400, lightBlueA700}),
                ArraysKt.asList(new u_2[]{cyanA100, cyanA200, cyanA400, cyanA700}),
                ArraysKt.asList(new u_2[]{tealA100, tealA200, tealA400, tealA700}),
                ArraysKt.asList(new u_2[]{greenA100, greenA200, greenA400, greenA700}),
                ArraysKt.asList(new u_2[]{lightGreenA100, lightGreenA200, lightGreenA400, lightGreenA700}),
                ArraysKt.asList(new u_2[]{limeA100, limeA200, limeA400, limeA700}),
                ArraysKt.asList(new u_2[]{yellowA100, yellowA200, yellowA400, yellowA700}),
                ArraysKt.asList(new u_2[]{amberA100, amberA200, amberA400, amberA700}),
                ArraysKt.asList(new u_2[]{orangeA100, orangeA200, orangeA400, orangeA700}),
                ArraysKt.asList(new u_2[]{deepOrangeA100, deepOrangeA200, deepOrangeA400, deepOrangeA700})});
    }
}
