/*
 * Drives the Rx operators with PublishProcessor triggers, fixed Flowables and Completables, and
 * reads the emitted values through TestSubscriber. Each load appears as inProgress followed by
 * complete(success) or complete(failure); the helpers loading, loaded and failed build these
 * values for list results.
 */
package app.state.operators;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.state.EmptyState;
import app.state.Progress;
import app.state.ProgressKt;
import app.state.Result;
import app.state.ResultKt;
import gggd.rpd.paging.Page;
import gggd.rpd.paging.PageFactoryKt;
import gggd.rpd.paging.PageOption;
import gggd.rpd.paging.PagesKt;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.TestSubscriber;
import kotlin.Unit;
import toolkit.core.rx.EmptyStatesFilterKt;

/**
 * The Rx progress/result operators: paging driven by a trigger, running sums of loaded pages, and
 * the empty states a list screen shows for its loads.
 */
public class ProgressOperatorsTest {

    @Test
    public void drivenPagingFollowsNextKeysAndStopsAfterTheLastPage() {
        List<Object> keysAsked = new ArrayList<>();
        PublishProcessor<Unit> trigger = PublishProcessor.create();
        // The loader is called with PageOption.First on the first trigger and afterwards with each
        // page's next key; page 1 names somePage(2) as next, while page 2 names none, which ends
        // the paging.
        TestSubscriber<Progress<Result<Page<String, Integer>, Throwable>>> pages =
                DriveKtKt.<String, Integer, Page<String, Integer>>driveBy(key -> {
                    keysAsked.add(key);
                    return Single.just(key.isFirst()
                            ? PagesKt.page("page 1", PageFactoryKt.somePage(2))
                            : PagesKt.<String, Integer>page("page 2", null));
                }, trigger).test();

        // Three triggers give four values, loading and page 1 then loading and page 2; the third
        // trigger finds no next key, loads nothing, and the stream has completed.
        trigger.onNext(Unit.INSTANCE);
        trigger.onNext(Unit.INSTANCE);
        trigger.onNext(Unit.INSTANCE); // after the last page: nothing more is loaded

        assertEquals(Arrays.asList(PageOption.First.INSTANCE, PageFactoryKt.somePage(2)), keysAsked);
        pages.assertValueCount(4).assertComplete();
        Progress<Result<Page<String, Integer>, Throwable>> last = pages.values().get(3);
        // The fourth value, unwrapped from progress to result to page, holds page 2's content.
        assertEquals("page 2", ResultKtKt.successOrNull(ProgressKtKt.valueOrNull(last)).getContent());
    }

    @Test
    public void aFailedPageLoadIsReportedAndTheSameKeyIsAskedAgain() {
        List<Object> keysAsked = new ArrayList<>();
        IllegalStateException offline = new IllegalStateException("offline");
        PublishProcessor<Unit> trigger = PublishProcessor.create();
        TestSubscriber<Progress<Result<String, Throwable>>> contents =
                DriveKtKt.<String, Integer, Page<String, Integer>>driveContentBy(key -> {
                    keysAsked.add(key);
                    // Throws directly instead of returning a failing Single; the operator still
                    // reports it as a failed load.
                    if (keysAsked.size() == 1) throw offline;
                    return Single.just(PagesKt.<String, Integer>page("page 1", null));
                }, trigger).test();

        trigger.onNext(Unit.INSTANCE);
        trigger.onNext(Unit.INSTANCE);

        // A failure does not move the key on, so the second trigger asks for the first page again.
        assertEquals(Arrays.asList(PageOption.First.INSTANCE, PageOption.First.INSTANCE), keysAsked);
        // driveContentBy emits each page's content rather than the page itself.
        contents.assertValues(loading(), ProgressKt.complete(ResultKt.failure(offline)),
                loading(), ProgressKt.complete(ResultKt.success("page 1")));
    }

    @Test
    public void listSumsSkipFailuresAndEmptyStatesKeepShownContent() {
        IllegalStateException offline = new IllegalStateException("offline");
        Flowable<Progress<Result<List<String>, Throwable>>> pages = Flowable.fromIterable(Arrays.asList(
                loading(), loaded(Collections.singletonList("a")), failed(offline),
                loaded(Arrays.asList("b", "c"))));
        // Each success is appended to the running list and loading passes through; the failure
        // passes through unchanged without resetting the sum, so a, then b and c, gives a, b, c.
        SumOperatorsKt.sumLists(pages).test().assertValues(
                loading(), loaded(Collections.singletonList("a")), failed(offline),
                loaded(Arrays.asList("a", "b", "c")));

        Flowable<Progress<Result<List<String>, Throwable>>> loads = Flowable.fromIterable(Arrays.asList(
                loading(), loaded(Collections.<String>emptyList()),
                loading(), loaded(Collections.singletonList("a")),
                loading(), failed(offline)));
        // Loading maps to Loading, an empty success to Empty, a non-empty one to HasContent; once
        // content is shown, the later loading and failure add no state, so six inputs give four
        // values.
        EmptyStatesFilterKt.filterEmptyStates(loads).test().assertValues(
                EmptyState.Loading.Default.INSTANCE,
                EmptyState.Empty.Default.INSTANCE,
                EmptyState.Loading.Default.INSTANCE,
                EmptyState.HasContent.INSTANCE);
    }

    @Test
    public void aCompletableThatFinishesEndsInComplete() {
        // Both completable forms emit loading, then complete(Unit), and then finish.
        ProgressOperatorsKt.completableProgress(Completable.complete()).test()
                .assertValues(loading(), ProgressKt.complete(Unit.INSTANCE)).assertComplete();
    }

    @Test
    public void aCompletableFlowableThatFinishesEndsInComplete() {
        ProgressOperatorsKt.completableProgressFlowable(Completable.complete()).test()
                .assertValues(loading(), ProgressKt.complete(Unit.INSTANCE)).assertComplete();
    }

    private static <T> Progress<T> loading() {
        return ProgressKt.inProgress();
    }

    private static Progress<Result<List<String>, Throwable>> loaded(List<String> items) {
        return ProgressKt.complete(ResultKt.success(items));
    }

    private static Progress<Result<List<String>, Throwable>> failed(Throwable error) {
        return ProgressKt.complete(ResultKt.failure(error));
    }
}
