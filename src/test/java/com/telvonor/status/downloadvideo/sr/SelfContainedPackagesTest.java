/*
 * Exercises small helper packages one at a time under Robolectric: integer and long ranges, stack
 * trimming and throwable serialization, a singleton performance logger, a binder proxy for a
 * measurement service, coroutine context and continuation classes, animation update listeners, a
 * view-tree walker and accessibility helpers. Each test builds its inputs directly, calls one unit
 * and checks the exact values it returns or leaves behind, so a failure points at one class. The
 * only state shared beyond a single test is the logger singleton, which its test switches back off
 * and restores in a finally block.
 */
package com.telvonor.status.downloadvideo.sr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.github.vkay94.dtpv.youtube.views.CircleClipTapView;
import com.github.vkay94.dtpv.youtube.views.SecondsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.accessibility.AccessibilityClickableSpan;
import app.accessibility.NodeHost;
import app.accessibility.TouchExplorationListener;
import app.coroutine.CombinedContext;
import app.coroutine.impl.ScopedContinuation;
import app.coroutine.impl.ScopedSuspendLambda;
import app.measurement.service.AppMetadataParcel;
import app.measurement.service.MeasurementServiceProxy;
import app.measurement.service.UserAttributeParcel;
import app.perflog.PerfLogger;
import app.ranges.IntRange;
import app.ranges.LongRange;
import app.trace.ChainedStackTrimmer;
import app.trace.HeadTailStackTrimmer;
import app.trace.SerializedThrowable;
import app.ui.animation.CircleClipTapAnimationListener;
import app.ui.animation.SecondsAlphaListener;
import app.ui.animation.SecondsCrossfadeListener;
import app.ui.animation.SecondsLabelFadeListener;
import app.view.Holder;
import app.view.flow.AllViewsSequenceKt;
import app.widget.Target;
import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The packages that no screen uses: ranges, trace, perflog, measurement, coroutine, animation, view flow, accessibility. */
@RunWith(RobolectricTestRunner.class)
public class SelfContainedPackagesTest {
    /**
     * The application context, used to build views and to look up the accessibility service; each
     * test method runs on a fresh instance of this class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Both ends of a range are inclusive, a range whose start exceeds its end is empty, and empty
     * ranges compare equal whatever bounds built them.
     */
    @Test
    public void rangesIterateCompareAndStopAtTheEnd() {
        List<Object> ints = new ArrayList<>();
        for (int value : new IntRange(3, 6)) {
            ints.add(value);
        }
        // Iteration yields 3, 4, 5 and 6, so the end bound is visited.
        assertEquals(Arrays.asList(3, 4, 5, 6), ints);
        assertTrue(new IntRange(3, 6).contains(6));
        assertFalse(new IntRange(3, 6).contains(7));
        assertEquals("3..6", new IntRange(3, 6).toString());
        // IntRange(5, 1) has its start above its end, so it is empty and equals the shared EMPTY
        // constant.
        assertEquals(IntRange.EMPTY, new IntRange(5, 1));
        assertFalse(IntRange.EMPTY.iterator().hasNext());

        Iterator<?> longs = new LongRange(7, 8).iterator();
        assertEquals(7L, longs.next());
        assertEquals(8L, longs.next());
        assertFalse(longs.hasNext());
        // After the last value the iterator throws instead of repeating or wrapping round.
        assertThrows(java.util.NoSuchElementException.class, longs::next);
        // Two empty long ranges built from different bounds are equal, and the test pins their
        // hash at -1.
        assertEquals(new LongRange(5, 1), new LongRange(9, 0));
        assertEquals(-1, new LongRange(5, 1).hashCode());
        // An int range and a long range with the same bounds are not equal, so equality also
        // depends on the range type.
        assertFalse(new LongRange(1, 5).equals(new IntRange(1, 5)));
    }

    /**
     * Trimming keeps a fixed head and tail, a chain of trimmers stops at the first result that
     * fits, and serialization follows the cause chain.
     */
    @Test
    public void trimmersKeepHeadAndTailAndStopAtTheFirstFit() {
        // 3000 frames, each with a distinct method name and line number, so assertSame can tell
        // exactly which originals survive.
        StackTraceElement[] stack = new StackTraceElement[3000];
        for (int i = 0; i < stack.length; i++) {
            stack[i] = new StackTraceElement("Caller", "method" + i, "Caller.java", i);
        }
        // Head-tail trimming keeps 1024 frames: the first 512 (indexes 0 to 511) and the last 512,
        // which start at 3000 − 512 = 2488 and end at 2999; the middle 1976 frames are dropped.
        StackTraceElement[] trimmed = new HeadTailStackTrimmer().trim(stack);
        assertEquals(1024, trimmed.length);
        assertSame(stack[511], trimmed[511]);
        assertSame(stack[2488], trimmed[512]);
        assertSame(stack[2999], trimmed[1023]);

        StackTraceElement[] shortStack = Arrays.copyOf(stack, 10);
        // A 10-frame stack is already short enough, so it comes back as the same array and the
        // trimmer that would throw is never called.
        assertSame(shortStack, new ChainedStackTrimmer(s -> { throw new AssertionError(); }).trim(shortStack));
        // Trimmers are tried in order and the first result that fits is returned, so the second
        // trimmer, which would throw, is never reached.
        assertEquals(10, new ChainedStackTrimmer(s -> shortStack, s -> { throw new AssertionError(); }).trim(stack).length);
        // Even when the only trimmer leaves all 3000 frames, the result is expected to hold 1024,
        // so an oversized outcome still ends at the head-tail limit.
        assertEquals(1024, new ChainedStackTrimmer(s -> s).trim(stack).length);

        // The outer exception keeps its message and class name, its cause becomes a nested
        // serialized form, and the chain ends with a null cause.
        SerializedThrowable serialized = new SerializedThrowable(
                new IllegalStateException("outer", new IOException("inner")), new HeadTailStackTrimmer());
        assertEquals("outer", serialized.message);
        assertEquals(IllegalStateException.class.getName(), serialized.className);
        assertEquals("inner", serialized.cause.message);
        assertNull(serialized.cause.cause);
    }

    /**
     * The logger is a process-wide singleton, so the test turns it off again and restores the
     * default locale in finally, whichever assertion fails, so other tests are not affected.
     */
    @Test
    public void perfLoggerWritesOnlyWhileEnabledInEnglishNumbers() {
        PerfLogger logger = PerfLogger.getInstance();
        assertSame(logger, PerfLogger.getInstance());
        Locale locale = Locale.getDefault();
        // The German locale would format 1.5 as 1,5, so the expected text 1.5 shows that the
        // logger formats numbers in a fixed English locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            // While disabled, debugf writes nothing under the logger's tag.
            logger.enabled = false;
            logger.debugf("%.1f", 1.5);
            assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").isEmpty());
            logger.enabled = true;
            logger.debugf("%.1f", 1.5);
            // A lone percent sign would make String.format throw, so the expected plain 50% shows
            // that warn passes its text through without formatting it.
            logger.warn("50%");
        } finally {
            logger.enabled = false;
            Locale.setDefault(locale);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebasePerformance");
        // Only the two calls made while enabled were logged: the debug line first, then the
        // warning at WARN level.
        assertEquals("1.5", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals("50%", logs.get(1).msg);
    }

    @Test
    public void measurementProxyWritesItsArgumentsInOrderToTheBinder() {
        List<String> calls = new ArrayList<>();
        // The fake remote binder records what each transaction carries, so the test can check
        // argument order and encoding.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The transaction fails unless the proxy wrote the matching interface token first.
                data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                // The proxy reads the exception header before any reply payload, so it is written
                // ahead of every result.
                reply.writeNoException();
                if (code == 10) {
                    calls.add(code + ":" + data.readLong() + "," + data.readString() + "," + data.readString() + "," + data.readString());
                } else if (code == 14) {
                    // Reads the two strings, then the boolean written as int 1, then 1 again as
                    // the non-null marker that precedes the metadata parcel.
                    calls.add(code + ":" + data.readString() + "," + data.readString() + "," + data.readInt() + "," + data.readInt());
                    reply.writeTypedList(Arrays.asList(new UserAttributeParcel(), new UserAttributeParcel()));
                } else if (code == 11) {
                    // The int read here is the metadata parcel's non-null marker, which is 1 for a
                    // present argument, so the reply is instance-1.
                    reply.writeString("instance-" + data.readInt());
                }
                return true;
            }
        };
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(remote);
        proxy.sendTimestampedEvent(42L, "app", "click", "data");
        assertEquals(2, proxy.getUserProperties("user", "category", true, new AppMetadataParcel()).size());
        assertEquals("instance-1", proxy.getAppInstanceId(new AppMetadataParcel()));
        // Only codes 10 and 14 are recorded, in call order; the id request adds nothing to the
        // list.
        assertEquals(Arrays.asList("10:42,app,click,data", "14:user,category,1,1"), calls);
    }

    /**
     * A context element with a chosen key whose toString is just its name, so combined contexts
     * print as readable lists.
     */
    private static final class Named extends AbstractCoroutineContextElement {
        private final String name;

        Named(CoroutineContext.Key<?> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Combined contexts replace and remove elements by key, and a scoped continuation runs its
     * block on the first resume only.
     */
    @Test
    public void combinedContextReplacesByKeyAndScopedContinuationsRunTheirBlockOnce() {
        // Anonymous key objects are distinct by identity, giving three keys that never match one
        // another.
        CoroutineContext.Key<Named> keyA = new CoroutineContext.Key<Named>() { };
        CoroutineContext.Key<Named> keyB = new CoroutineContext.Key<Named>() { };
        CoroutineContext.Key<Named> keyC = new CoroutineContext.Key<Named>() { };
        Named a1 = new Named(keyA, "a1");
        Named b = new Named(keyB, "b");
        // The test expects this context to print as [a1, b], so the element given second is listed
        // first.
        CombinedContext context = new CombinedContext(b, a1);
        assertSame(a1, context.get(keyA));
        assertEquals("[a1, b]", context.toString());
        // Adding an element whose key is already present drops the old one and appends the new one
        // at the end, giving [b, a2] rather than [a2, b].
        assertEquals("[b, a2]", context.plus(new Named(keyA, "a2")).toString());
        // Removing one of two elements collapses the context to the remaining element itself, not
        // a one-element wrapper.
        assertSame(b, context.minusKey(keyA));
        // Removing a key that is absent returns the same instance unchanged.
        assertSame(context, context.minusKey(keyC));
        // Equality and hash code ignore the order in which the two elements were combined.
        assertEquals(new CombinedContext(a1, b), context);
        assertEquals(new CombinedContext(a1, b).hashCode(), context.hashCode());

        List<Object> results = new ArrayList<>();
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        List<Object> received = new ArrayList<>();
        // The block records its receiver and reports suspension, so the continuation must wait for
        // a later resume before it completes.
        kotlin.jvm.functions.Function2<Object, Object, Object> suspending = (receiver, continuation) -> {
            received.add(receiver);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        ScopedContinuation continuation = new ScopedContinuation(completion, EmptyCoroutineContext.INSTANCE, suspending, "receiver");
        // The first resume runs the block once with the receiver; because the block suspended,
        // nothing reaches the completion yet.
        continuation.resumeWith(kotlin.Unit.INSTANCE);
        assertEquals(Arrays.asList("receiver"), received);
        assertTrue(results.isEmpty());
        // The next resume forwards its value straight to the completion and does not run the block
        // again.
        continuation.resumeWith("value");
        assertEquals(Arrays.asList("value"), results);
        assertEquals(Arrays.asList("receiver"), received);

        IOException failure = new IOException("failed");
        // A failure result given to a fresh lambda reaches the completion as the same exception
        // object and skips the block, so the receiver count stays at 1.
        new ScopedSuspendLambda("receiver", completion, suspending).resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, ((kotlin.Result.Failure) results.get(1)).exception);
        assertEquals(1, received.size());
    }

    @Test
    public void animationListenersFollowTheirAnimator() {
        // A null interpolator makes ValueAnimator use linear timing, so a current fraction of 0.25
        // gives an animated value of 0.25 for every listener below.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.25f);
        CircleClipTapView circle = new CircleClipTapView(context, null);
        circle.A = 10;
        circle.B = 50;
        new CircleClipTapAnimationListener(circle).onAnimationUpdate(animator);
        // z is expected a quarter of the way from A to B: 10 + 0.25 × (50 − 10) = 20.
        assertEquals(20f, circle.z, 0.001f);

        SecondsView seconds = new SecondsView(context, null);
        seconds.L.setAlpha(0.4f);
        new SecondsCrossfadeListener(seconds).onAnimationUpdate(animator);
        // The expected 0.6 equals 1 − 0.4, the alpha L held before the update, while L itself
        // takes the animated value 0.25.
        assertEquals(0.6f, seconds.J.getAlpha(), 0.001f);
        assertEquals(0.25f, seconds.L.getAlpha(), 0.001f);
        new SecondsLabelFadeListener(seconds).onAnimationUpdate(animator);
        // K is expected at 1 − 0.25 = 0.75.
        assertEquals(0.75f, seconds.K.getAlpha(), 0.001f);
        new SecondsAlphaListener(seconds).onAnimationUpdate(animator);
        // This listener overwrites L with 1 − 0.25 = 0.75, replacing the 0.25 that the crossfade
        // listener set.
        assertEquals(0.75f, seconds.L.getAlpha(), 0.001f);
    }

    /**
     * Views are visited depth first with each parent before its children, so inner, nested in
     * group, comes before last, the root's second child.
     */
    @Test
    public void allViewsWalksParentsBeforeTheirChildren() {
        FrameLayout root = new FrameLayout(context);
        LinearLayout group = new LinearLayout(context);
        TextView inner = new TextView(context);
        TextView last = new TextView(context);
        group.addView(inner);
        root.addView(group);
        root.addView(last);
        List<View> views = new ArrayList<>();
        for (Iterator<View> it = AllViewsSequenceKt.allViews(root).iterator(); it.hasNext(); ) {
            views.add(it.next());
        }
        assertEquals(Arrays.asList(root, group, inner, last), views);
    }

    /**
     * When clicked, the span performs its action id on the wrapped node and passes its span id in
     * the argument bundle under the clickable-span key.
     */
    @Test
    public void accessibilitySpanAndTouchExplorationListener() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        new AccessibilityClickableSpan(7, new NodeHost(AccessibilityNodeInfoCompat.wrap(info)), 16)
                .onClick(new View(context));
        Pair<Integer, Bundle> performed = shadowOf(info).getPerformedActionsWithArgs().get(0);
        assertEquals(16, (int) performed.first);
        assertEquals(7, performed.second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));

        Target target = new Target();
        target.textView = new TextView(context);
        target.anchorView = new View(context);
        Holder holder = new Holder(target);
        AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
        // The listener follows the service's state: touch exploration on makes the anchor view
        // unimportant for accessibility, off makes it important again.
        manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(holder));
        shadowOf(manager).setTouchExplorationEnabled(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, target.anchorView.getImportantForAccessibility());
        shadowOf(manager).setTouchExplorationEnabled(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, target.anchorView.getImportantForAccessibility());
        // Removal with a new listener for the same holder succeeds, so listeners compare equal by
        // the holder they wrap.
        assertTrue(manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(holder)));

        // With an EditText as the text view, turning touch exploration on leaves the anchor
        // important for accessibility.
        target.textView = new EditText(context);
        new TouchExplorationListener(holder).onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, target.anchorView.getImportantForAccessibility());
    }
}
