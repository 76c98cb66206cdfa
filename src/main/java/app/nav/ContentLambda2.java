package app.nav;

import android.app.Activity;

import anim.AnimationHost;

import app.drawing.DrawingScreenKt;
import app.ui.util.ComposeHelpers;
import app.ui.util.ConfirmDialog;
import app.ui.util.Panels;
import app.ui2.ViewLambda;

import async.TaskScope;

import core.UnitValue;

import functions.Lambda0;
import functions.Lambda2;

import layout.ElementStyle;

import listing.GroupList;

import lists.ItemList;

import model.ScreenArgs;
import model.Selection;

import navigation.RouteController;

import runtime.BooleanState;
import runtime.RenderContext;
import runtime.StateSupport;

import screens.RootScreen;

import java.util.ArrayList;

/**
 * Composable callback where kind chooses the function to call. first, second and third are cast to
 * that function's argument types, so a mismatch throws ClassCastException only when invoke runs.
 */
public final class ContentLambda2 implements Lambda2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Captured flags, passed with bit 0 set through updateFlags on every call.
     */
    public final int flags;
    public final int kind;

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
        RenderContext composer = (RenderContext) a;
        // Expects a RenderContext and an Integer. Other types throw ClassCastException.
        Integer flags = (Integer) changed;
        switch (i) {
            case 0: {
                // The changed value is only dereferenced, so null throws NullPointerException. Its
                // value is otherwise ignored in every case.
                flags.intValue();
                int i2 = StateSupport.updateFlags(this.flags | 1);
                RootScreen.content((Activity) first, (RouteController) second, (ScreenArgs) third, composer, i2);
                return UnitValue.instance;
            }
            case 1: {
                flags.getClass();
                int i3 = StateSupport.updateFlags(this.flags | 1);
                AnimationHost animatable = (AnimationHost) first;
                TaskScope s = (TaskScope) second;
                Lambda0 a2 = (Lambda0) third;
                Panels.animatedPanel(animatable, s, a2, composer, i3);
                return UnitValue.instance;
            }
            case 2: {
                flags.getClass();
                int i5 = StateSupport.updateFlags(this.flags | 1);
                ElementStyle state = (ElementStyle) first;
                ItemList pressed = (ItemList) second;
                DrawingActions scope = (DrawingActions) third;
                DrawingScreenKt.drawingScreen(state, pressed, scope, composer, i5);
                return UnitValue.instance;
            }
            case 3: {
                flags.intValue();
                int i4 = StateSupport.updateFlags(this.flags | 1);
                ConfirmDialog.content((BooleanState) first, (Lambda0) second, (Lambda0) third, composer, i4);
                return UnitValue.instance;
            }
            case 4: {
                flags.intValue();
                int i6 = StateSupport.updateFlags(this.flags | 1);
                Panels.selectionPanel((Selection) first, (Lambda0) second, (Lambda0) third, composer, i6);
                return UnitValue.instance;
            }
            case 5: {
                flags.getClass();
                int i7 = StateSupport.updateFlags(this.flags | 1);
                Lambda0 onFirst = (Lambda0) second;
                Lambda0 onSecond = (Lambda0) third;
                ComposeHelpers.actionRow((ElementStyle) first, onFirst, onSecond, composer, i7);
                return UnitValue.instance;
            }
            // Any kind above 5 renders the group list.
            default: {
                flags.getClass();
                int i10 = StateSupport.updateFlags(this.flags | 1);
                GroupList.groupList((ArrayList) first, (ViewLambda) second, (NavState) third, composer, i10);
                return UnitValue.instance;
            }
        }
    }
}
