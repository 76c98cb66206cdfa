/*
 * A single Function2 class stands in for several composable restart lambdas. The kind field
 * chooses which composable to call, and first, second and third hold that call's captured
 * arguments. The invoke method casts its first argument to Composer, then passes the three
 * captured values to the chosen composable. In each branch the stored flags get their lowest bit
 * set and go through updateChangedFlags before the call, so the mask given at construction, not
 * the incoming value, decides the changed bits.
 */
package app.nav;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.PaddingValues;

import app.ads.AdManagerHolder;
import app.home.HomeKt;
import app.ui.util.ComposeHelpers;
import app.ui.util.Panels;
import app.ui3.ColouringScreenKt;
import app.ui3.DragState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import model.Selection;

import androidx.navigation.NavHostController;

import screens.AppScreens;

import skywave.draw.food.MainActivity;

import text.Composables;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed mask captured when the lambda was built; each invoke ORs in 1 before re-encoding it.
     */
    public final int flags;
    /**
     * Kinds 0 to 5 each map to one composable; any other value, including a negative one, falls to
     * the HomeItemsList branch.
     */
    public final int kind;

    /**
     * The argument order differs from the field order: the first int is the flags mask and the
     * second is the kind, so swapping them silently picks another composable.
     */
    public ContentLambda2(int i, int i2, Object first, Object second, Object third) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object a, Object changed) {
        int i = kind;
        Composer composer = (Composer) a;
        // Expects a composer and an Integer. Other types throw ClassCastException.
        Integer flags = (Integer) changed;
        // Each branch casts first, second and third to the types its composable expects, so a kind
        // paired with the wrong captured objects throws ClassCastException here.
        switch (i) {
            case 0: {
                flags.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 0 renders the app screens from the activity, navigation controller and ad
                // holder.
                AppScreens.render((MainActivity) first, (NavHostController) second, (AdManagerHolder) third, composer, i2);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Animatable animatable = (Animatable) first;
                CoroutineScope s = (CoroutineScope) second;
                Function0 a2 = (Function0) third;
                // Kind 1 draws the animated panel, driven by the Animatable and the coroutine
                // scope that animates it.
                Panels.animatedPanel(animatable, s, a2, composer, i3);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.getClass();
                int i5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DragState state = (DragState) first;
                Context pressed = (Context) second;
                Function0 scope = (Function0) third;
                ColouringScreenKt.ColouringScreen(state, pressed, scope, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                flags.intValue();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 3 shows the draw-mode sheet; first must be a MutableState and the other two
                // are callbacks.
                Composables.drawModeSheet((androidx.compose.runtime.MutableState) first, (Function0) second, (Function0) third, composer, i4);
                return Unit.INSTANCE;
            }
            case 4: {
                flags.intValue();
                int i6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Panels.selectionPanel((Selection) first, (Function0) second, (Function0) third, composer, i6);
                return Unit.INSTANCE;
            }
            case 5: {
                flags.getClass();
                int i7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0<Object> onFirst = (Function0<Object>) second;
                Function0<Object> onSecond = (Function0<Object>) third;
                // Kind 5 draws the two-button row, with second and third as the two click
                // callbacks in that order.
                ComposeHelpers.ActionButtonRow((Modifier) first, onFirst, onSecond, composer, i7);
                return Unit.INSTANCE;
            }
            default: {
                flags.getClass();
                int i10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Default branch, reached by every kind outside 0 to 5.
                HomeKt.HomeItemsList((ArrayList) first, (Function1) second, (PaddingValues) third);
                return Unit.INSTANCE;
            }
        }
    }
}
