/*
 * Runs one of many small deferred actions, chosen by the integer kind given at construction, so
 * that a single Runnable type can be posted to handlers or executors for unrelated jobs. Each
 * instance stores a target and a payload, and run() casts both to the types its case expects, so
 * callers must pair each kind with matching objects or run() throws ClassCastException. The cases
 * cover view visibility, provider hand-off, player playback-info commits, renderer and analytics
 * events, RTSP response handling and 405 replies, socket writes, download start-up, ranged slice
 * downloading and delivery of enqueue results. Some cases post further DispatchTask instances back
 * onto a handler, such as kind 25 posting kind 23 or 24. Any kind without its own case, including
 * negative values, runs the default analytics branch.
 */
package app.dispatch;

import actions.Command;

import analytics.AnalyticsCollector;
import analytics.EventTime;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import callbacks.Callbacks;
import callbacks.SessionHeader;

import app.home.CategoryRepository;

import actions.CategoryConfig;

import checks.Checks;
import checks.IntHolder;

import collect.Headers;
import collect.LineBuilder;
import collect.RtspBody;
import collect.StringList;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.MapUtils;

import com.google.android.gms.internal.measurement.V1_2;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment;

import commands.CommandHandler;

import common.ParserException;
import common.Period;
import common.Timeline;
import common.VideoSize;

import components.DeferredValue;
import components.PendingList;

import consumers.IntSink;

import downloader.DownloadContext;

import core.DownloadSlice;
import core.Extras;
import core.Response;
import core.SliceProgress;

import delegate.DownloaderDelegate;
import delegate.ListenerCoordinator;

import downloader.DownloadManager;
import downloader.FileDownloader;
import downloader.ParallelDownloader;

import enqueue.EnqueueTask;

import errors.DownloadException;

import events.EventCall;
import events.EventInvoker;

import exoplayer.DecoderCounters;
import exoplayer.ExoPlaybackException;
import exoplayer.ExoPlayerImpl;
import exoplayer.ExoPlayerWorker;
import exoplayer.PeriodHolder;
import exoplayer.PeriodTimeline;
import exoplayer.PlaybackInfo;
import exoplayer.PlaybackInfoUpdate;
import exoplayer.PlayerHolder;
import exoplayer.PlayerMessage;

import fetch.DownloadError;
import fetch.DownloadPriority;
import fetch.EnqueueAction;
import fetch.NetworkType;
import fetch.Request;

import fetchutil.FetchUtils;

import fontprovider.FontCallback;

import helpers.CoordinatorTask;
import helpers.DownloadSettings;
import helpers.HandlerHolder;

import hls.HlsChunk;
import hls.HlsSource;
import hls.HlsStream;

import holders.Box;
import holders.Holder;

import inject.DeferredHandler;
import inject.Provider;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import messages.Message;

import model.DownloadRequest;
import model.ServerRequest;

import pairs.Pair;

import playback.PlaybackError;

import playlist.PlaylistBundle;

import prefs.ValueListener;

import renderer.CodecRenderer;
import renderer.DispatchEvent;
import renderer.EventDispatcher;
import renderer.MediaEvent;

import crashlytics.transport.ReportSender;

import requests.PendingRequest;

import results.ResultCallback;

import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspMessageUtil;
import rtsp.RtspRange;
import rtsp.RtspRequest;
import rtsp.RtspSocketWriter;
import rtsp.RtspTransportParser;
import rtsp.RtspUnsupportedError;
import rtsp.TrackTimingParser;

import session.SessionCallback;

import source.MediaPeriodId;

import splash.SplashListener;

import tasks.CallbackTask;

import text.Joiner;

import tools.Tools;

import transport.TransportContext;
import transport.TransportRuntime;

import transportapi.Priority;

import util.IntProvider;
import util.Log2;
import util.Util;
import util.ValueConsumer;

import wrappers.Wrapper;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have explicit cases, and every other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Object the action works on. Its required type depends on kind: for example, a View for kind
     * 0 and a DownloadRequest for kind 21.
     */
    public final Object target;
    /**
     * Argument for the action. For kind 0 it is an IntHolder carrying the visibility, and for kind
     * 19 it is the byte array to write.
     */
    public final Object payload;
    /**
     * Stores the three values without checking them, so a mismatched type only shows up as a
     * ClassCastException when run() executes, possibly on another thread.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void run() {
        // Each case casts target and payload itself and ends with break, so no case falls through
        // into the next one.
        switch (kind) {
            case 0: {
                // The visibility is read from the holder when run() executes, not at construction,
                // so a change to the holder after posting still takes effect.
                int visibility = ((IntHolder) payload).value;
                ((View) target).setVisibility(visibility);
                break;
            }
            case 1: {
                DeferredValue deferred = (DeferredValue) target;
                Provider holder = (Provider) payload;
                // A delegate other than the UNSET sentinel means a provider was already installed,
                // so a second delivery is rejected before any state changes.
                if (deferred.delegate != DeferredValue.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler callback;
                // Under the object's monitor, the stored handler is taken and cleared and the new
                // delegate is installed, so code that synchronizes on the same instance sees both
                // changes together.
                synchronized (deferred) {
                    callback = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = holder;
                }
                // The handler captured under the lock is called only after the lock is released,
                // so its work does not hold the monitor.
                callback.handle(holder);
                break;
            }
            case 2: {
                PendingList list = (PendingList) target;
                Provider holder = (Provider) payload;
                // Under the list's monitor, a provider is queued in pending while resolved is
                // still null. Once resolved exists, the provider's value is fetched with get()
                // right away and appended to resolved instead.
                synchronized (list) {
                    if (list.resolved == null) {
                        list.pending.add(holder);
                    } else {
                        list.resolved.add(holder.get());
                    }
                }
                break;
            }
            case 3: {
                // Pulls the current value from the provider and pushes it to the sink in the same
                // run, so the sink sees the value as of execution time.
                int value = ((IntProvider) target).getValue();
                ((IntSink) payload).accept(value);
                break;
            }
            case 4: {
                Callable callable = (Callable) target;
                Holder distributor = (Holder) payload;
                // Any Exception thrown by call() or by complete() is passed to fail() instead of
                // escaping run(). Errors are not caught and still propagate.
                try {
                    distributor.complete(callable.call());
                } catch (Exception e4) {
                    distributor.fail(e4);
                }
                break;
            }
            case 5: {
                ((FontCallback) target).onTypefaceReady((Typeface) payload);
                break;
            }
            case 6: {
                ExoPlayerImpl player = (ExoPlayerImpl) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) payload;
                // Each update acknowledges some queued operations. Subtracting its count defers
                // the commit until the total reaches zero: for example, 3 pending minus 2
                // acknowledged leaves 1, and nothing is applied yet.
                int pending = player.pendingOperationAcks - update.operationAcks;
                player.pendingOperationAcks = pending;
                // The discontinuity flag is stored on the player, so a discontinuity reported by
                // an earlier, not yet committed update is still applied when the count reaches
                // zero. A later reason overwrites an earlier one.
                if (update.hasPositionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                // The new playback info is applied only once every outstanding acknowledgement has
                // arrived.
                if (pending == 0) {
                    Timeline timeline = ((PlaybackInfo) update.playbackInfo).timeline;
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and the masking position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    // The update's timeline is a PeriodTimeline holding one child timeline per
                    // media source holder. Each snapshot receives the child at its own index,
                    // after the two sizes are compared.
                    if (!timeline.isEmpty()) {
                        List list =
                                Arrays.asList(((PeriodTimeline) timeline).timelines);
                        com.bumptech.glide.c_2.n(list.size() == player.mediaSourceHolderSnapshots.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((PeriodHolder) player.mediaSourceHolderSnapshots.get(i)).timeline = (Timeline) list.get(i);
                        }
                    }
                    long j3;
                    boolean z;
                    // A position is reported only when a discontinuity is pending and it really
                    // moves playback. The same period id with a discontinuity start equal to the
                    // current position counts as no discontinuity.
                    if (player.pendingDiscontinuity) {
                        if (((PlaybackInfo) update.playbackInfo).periodId.equals(player.playbackInfo.periodId)
                                && ((PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            // For an empty timeline or an ad period, the raw discontinuity start
                            // is used. Otherwise the period's offset within its window is added: a
                            // start of 5000000 us in a period placed 2000000 us into its window
                            // gives 7000000 us.
                            if (timeline.isEmpty() || ((PlaybackInfo) update.playbackInfo).periodId.isAd()) {
                                j3 = ((PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs;
                            } else {
                                // Convert the period position to a window position.
                                PlaybackInfo info = (PlaybackInfo) update.playbackInfo;
                                MediaPeriodId id = info.periodId;
                                long start = info.discontinuityStartPositionUs;
                                Object uid = id.periodUid;
                                Period periodWindow = player.period;
                                // This fills the shared player.period object with the period found
                                // by uid. Its positionInWindowUs is read on the next line.
                                timeline.getPeriodByUid(uid, periodWindow);
                                j3 = start + periodWindow.positionInWindowUs;
                            }
                        } else {
                            // When no position change is reported, Long.MIN_VALUE + 1 is passed as
                            // the position.
                            j3 = -9223372036854775807L;
                        }
                    } else {
                        z = false;
                        j3 = -9223372036854775807L;
                    }
                    // The pending flag is cleared before the commit so the next batch starts
                    // fresh. The stored reason is passed along even when z is false.
                    player.pendingDiscontinuity = false;
                    // Commits the new playback info with the fixed argument 1. Here z tells
                    // whether a position discontinuity is reported, and j3 carries its window
                    // position.
                    player.updatePlaybackInfo((PlaybackInfo) update.playbackInfo, 1, z, player.pendingDiscontinuityReason, j3);
                }
                break;
            }
            case 7: {
                PlayerMessage message = (PlayerMessage) payload;
                ((ExoPlayerWorker) target).getClass();
                try {
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (message) {
                    }
                    try {
                        // The message's own target handles it on this thread. The finally block
                        // marks the message processed whether or not handling succeeds.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e5) {
                    Log2.error("ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.", e5);
                    throw new RuntimeException(e5);
                }
                break;
            }
            case 8: {
                ValueListener listener = (ValueListener) target;
                String path = (String) payload;
                // Reports the payload string to the listener with the boolean flag set to false.
                listener.onValue(path, false);
                break;
            }
            case 9: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                DecoderCounters lock = (DecoderCounters) payload;
                dispatcher.getClass();
                synchronized (lock) {
                }
                // Builds an event time for the period that is currently playing and sends event
                // code 1013 to the analytics collector with a kind-23 EventInvoker.
                PlayerHolder holder = dispatcher.listener;
                int unused = Util.SDK_INT;
                AnalyticsCollector player = holder.player.analyticsCollector;
                EventTime event = player.generateEventTime(player.periodQueueTracker.playingPeriod());
                player.sendEvent(event, 1013, new EventInvoker(23));
                break;
            }
            case 10: {
                Holder distributor = (Holder) target;
                MediaEvent event = (MediaEvent) payload;
                // The renderer that owns the holder supplies the dispatcher. If the dispatcher has
                // no handler the event is dropped; otherwise a kind-2 DispatchEvent is posted to
                // run on that handler's thread.
                EventDispatcher dispatcher = ((CodecRenderer) distributor.owner).eventDispatcher;
                Handler handler = dispatcher.handler;
                if (handler != null) {
                    handler.post(new DispatchEvent(dispatcher, event, 2));
                }
                break;
            }
            case 11: {
                PendingRequest pair = (PendingRequest) target;
                List deviceList = (List) payload;
                ((SessionCallback) pair.callback).onResult((String) pair.key, deviceList);
                break;
            }
            case 12: {
                // Looks up the playlist bundle in the HLS source's tracker, keyed by the chunk's
                // playlist URL, and reloads it. If no entry exists for that URL, the lookup yields
                // null and the call throws NullPointerException.
                Wrapper download = ((HlsStream) target).wrapper;
                HlsChunk request = (HlsChunk) payload;
                ((PlaylistBundle) ((HlsSource) download.value).tracker.bundles.get(request.playlistUrl))
                        .reload(true);
                break;
            }
            case 13: {
                CategoryPreferencesFragment fragment = (CategoryPreferencesFragment) target;
                CategoryConfig category = (CategoryConfig) payload;
                int i = CategoryPreferencesFragment.REQUEST_CODE;
                // Opens the chosen category through the shared repository using the fragment's
                // activity. requireActivity() throws IllegalStateException if the fragment is not
                // attached.
                CategoryRepository.INSTANCE.open(fragment.requireActivity(), category);
                break;
            }
            case 14: {
                PlaylistBundle holder = (PlaylistBundle) target;
                Uri uri = (Uri) payload;
                // Clears the pending-load flag first, then loads the given URI at once.
                holder.loadPending = false;
                holder.loadImmediately(uri);
                break;
            }
            case 15: {
                Box root = (Box) target;
                SplashListener listener = (SplashListener) payload;
                // Both arguments are checked for null, with labels naming them. The provider's
                // view is then raised above its siblings before the splash is finished.
                Checks.requireNonNull("$splashScreenViewProvider", root);
                Checks.requireNonNull("$finalListener", listener);
                ((Callbacks) root.content).getView().bringToFront();
                SplashListener.finish(root);
                break;
            }
            case 16: {
                CommandHandler view = (CommandHandler) target;
                Command command = (Command) payload;
                // Passes the command straight to the handler, on whatever thread runs this task.
                view.handle(command);
                break;
            }
            case 17: {
                ReportSender reporter = (ReportSender) target;
                CountDownLatch latch = (CountDownLatch) payload;
                reporter.getClass();
                try {
                    // Asks the transport runtime's uploader to process the reporter's transport
                    // context at HIGHEST priority. Any Exception is swallowed, so countDown() is
                    // still reached and a thread waiting on the latch is released.
                    ServerRequest handler = reporter.transport;
                    Priority priority = Priority.HIGHEST;
                    TransportContext job = ((TransportContext) handler.context).withPriority(priority);
                    TransportRuntime.getInstance().uploader.logAndUpdateState(job, 1);
                } catch (Exception ignored) {
                }
                latch.countDown();
                break;
            }
            case 18: {
                Callbacks request = (Callbacks) target;
                // The payload is the received message split into lines. Index 0 is the start line,
                // headers follow up to the first empty line, and the remaining lines form the
                // body.
                List message = (StringList) payload;
                RtspClient client = (RtspClient) request.client;
                client.getClass();
                Pattern requestPattern = RtspMessageUtil.REQUEST_LINE_PATTERN;
                CharSequence sequence = (CharSequence) message.get(0);
                // A start line that matches the status-line pattern is a response to one of the
                // client's requests. Anything else is treated as a request sent by the server.
                if (RtspMessageUtil.STATUS_LINE_PATTERN.matcher(sequence).matches()) {
                    // Response: match it to the pending request by its CSeq.
                    CharSequence sequence1 = (CharSequence) message.get(0);
                    Matcher matcher = RtspMessageUtil.STATUS_LINE_PATTERN.matcher(sequence1);
                    com.bumptech.glide.c_2.j(matcher.matches());
                    String statusText = matcher.group(1);
                    statusText.getClass();
                    // Group 1 of the status line is the numeric status: a start line carrying 200
                    // gives status 200. A non-numeric group throws NumberFormatException.
                    int status = Integer.parseInt(statusText);
                    // indexOf finds the first empty line, which separates headers from body. blank
                    // > 0 holds only when such a line exists after the start line.
                    int blank = message.indexOf("");
                    com.bumptech.glide.c_2.j(blank > 0);
                    // subList(1, blank) leaves out both the start line and the separator. With the
                    // separator at index 4, indices 1 to 3 become header lines.
                    List headerLines = message.subList(1, blank);
                    Holder headerBuilder = new Holder(26);
                    headerBuilder.addLines(headerLines);
                    RtspHeaders headers = new RtspHeaders(headerBuilder);
                    // The lines after the separator are joined back with CRLF, so a multi-line
                    // body keeps its line breaks.
                    String bodyText = new Joiner(RtspMessageUtil.CRLF).join(
                            (List) message.subList(blank + 1, message.size()));
                    Message responseBuilder =
                            new Message(status, headers, bodyText);
                    RtspHeaders responseHeaders = (RtspHeaders) responseBuilder.headers;
                    // The CSeq header ties this response to the request that produced it. It is
                    // parsed as an integer and used as the key into the pending-request map.
                    String cSeq = responseHeaders.get("CSeq");
                    com.bumptech.glide.c_2.l(cSeq);
                    int sequence2 = Integer.parseInt(cSeq);
                    RtspRequest pending = (RtspRequest) RtspClient.pendingRequests(client).get(sequence2);
                    // A response whose CSeq has no pending request is ignored. A matched request
                    // is removed first, so a repeated response with the same CSeq is ignored as
                    // well.
                    if (pending != null) {
                        RtspClient.pendingRequests(client).remove(sequence2);
                        int code = responseBuilder.number;
                        int method = pending.method;
                        Exception error;
                        try {
                            // Non-200 codes are split into four paths. A 401 may trigger
                            // authentication, a 461 reports a transport problem, and a 301 or 302
                            // follows a redirect. Every other code becomes a playback error made
                            // of the method string and the code.
                            if (code != 200) {
                                if (code != 401) {
                                    if (code != 461) {
                                        if (code == 301 || code == 302) {
                                            // On a redirect the state is reset to 0 unless it is
                                            // -1. The Location header then gives the new URI, its
                                            // user info is split off into credentials, and an
                                            // OPTIONS request is sent to the session URI. A
                                            // missing Location is reported as a failure instead.
                                            if (client.state != -1) {
                                                client.state = 0;
                                            }
                                            String location = responseHeaders.get("Location");
                                            if (location == null) {
                                                client.listener.onTimelineRequestFailed(
                                                        "Redirection without new location.",
                                                        null);
                                            } else {
                                                Uri uri = Uri.parse(location);
                                                client.uri = RtspMessageUtil.removeUserInfo(uri);
                                                client.credentials = RtspMessageUtil.parseUserInfo(uri);
                                                RtspClient.sender(client).sendOptionsRequest(
                                                        RtspClient.sessionUri(client), client.sessionId);
                                            }
                                        } else {
                                            RtspClient.dispatchError(client, new PlaybackError(
                                                    RtspMessageUtil.toMethodString(method) + " " + code));
                                        }
                                    } else {
                                        String unsupported =
                                                RtspMessageUtil.toMethodString(method) + " " + code;
                                        String transport = pending.headers.get("Transport");
                                        com.bumptech.glide.c_2.l(transport);
                                        // A 461 for method 10 becomes an RtspUnsupportedError only
                                        // when the request's Transport header does not contain
                                        // TCP. For any other method, or for a TCP transport, it is
                                        // a plain playback error.
                                        if (method != 10 || transport.contains("TCP")) {
                                            RtspClient.dispatchError(client, new PlaybackError(unsupported));
                                        } else {
                                            RtspClient.dispatchError(client,
                                                    new RtspUnsupportedError(unsupported));
                                        }
                                    }
                                } else if (client.credentials == null || client.receivedAuthRequest) {
                                    RtspClient.dispatchError(client, new PlaybackError(
                                            RtspMessageUtil.toMethodString(method) + " " + code));
                                } else {
                                    responseHeaders.getClass();
                                    String challenge = RtspHeaders.convertToStandardHeaderName("WWW-Authenticate");
                                    // Every WWW-Authenticate value is parsed in order. The loop
                                    // stops at the first value with mechanism 2; otherwise the
                                    // last parsed value remains in authInfo. An empty header list
                                    // throws ParserException before any parsing.
                                    StringList schemes = responseHeaders.namesAndValues.get(challenge);
                                    if (schemes.isEmpty()) {
                                        throw ParserException.createMalformed(
                                                "Missing WWW-Authenticate header in a 401 response.",
                                                null);
                                    }
                                    for (int i = 0; i < schemes.size(); i++) {
                                        client.authInfo = RtspMessageUtil.parseWwwAuthenticateHeader((String) schemes.get(i));
                                        if (client.authInfo.mechanism == 2) {
                                            break;
                                        }
                                    }
                                    RtspClient.sender(client).retransmitLastRequest();
                                    client.receivedAuthRequest = true;
                                }
                            } else {
                                // For a 200 response the pending method chooses the callback.
                                // Methods 1, 3, 7, 8, 9, 11 and 12 need no action. Any other
                                // unlisted method throws IllegalStateException, which the catch
                                // blocks below do not handle, so it escapes run().
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        break;
                                    case 2: {
                                        // The response body text is parsed by RtspTransportParser
                                        // and passed to onDescribe together with the response
                                        // headers.
                                        String transportHeader =
                                                (String) responseBuilder.payload;
                                        request.onDescribe(new V1_2(responseHeaders, 27,
                                                RtspTransportParser.parse(transportHeader)));
                                        break;
                                    }
                                    case 4: {
                                        // The Public header is parsed into a list of methods and
                                        // wrapped in a Box for onOptions.
                                        String methods = responseHeaders.get("Public");
                                        request.onOptions(new Box(RtspMessageUtil.parsePublicHeader(methods)));
                                        break;
                                    }
                                    case 5: {
                                        request.onPause();
                                        break;
                                    }
                                    case 6: {
                                        // A missing Range header falls back to RtspRange.DEFAULT.
                                        // A missing or malformed RTP-Info header gives an empty
                                        // timing list rather than an error.
                                        String range = responseHeaders.get("Range");
                                        RtspRange parsedRange = range == null
                                                ? RtspRange.DEFAULT
                                                : RtspRange.parse(range);
                                        RtspBody body;
                                        try {
                                            String rtpInfo =
                                                    responseHeaders.get("RTP-Info");
                                            body = rtpInfo == null
                                                    ? StringList.empty()
                                                    : TrackTimingParser.parse(RtspClient.sessionUri(client), rtpInfo);
                                        } catch (ParserException parseError) {
                                            body = StringList.empty();
                                        }
                                        Callbacks variant =
                                                new Callbacks(parsedRange, body);
                                        request.onPlay(variant);
                                        break;
                                    }
                                    case 10: {
                                        String sessionId = responseHeaders.get("Session");
                                        String transportHeader =
                                                responseHeaders.get("Transport");
                                        // Session and Transport are both required here. If either
                                        // is missing, a ParserException is thrown, and the catch
                                        // below turns it into a playback error.
                                        if (sessionId == null || transportHeader == null) {
                                            throw ParserException.createMalformed(
                                                    "Missing mandatory session or transport header",
                                                    null);
                                        }
                                        SessionHeader sessionInfo =
                                                RtspMessageUtil.parseSessionHeader(sessionId);
                                        Wrapper variant =
                                                new Wrapper(26, sessionInfo);
                                        request.onSetup(variant);
                                        break;
                                    }
                                    default:
                                        throw new IllegalStateException();
                                }
                            }
                            // This break leaves the kind-18 case once the response is handled,
                            // skipping the error dispatch that follows the catch blocks.
                            break;
                        } catch (ParserException parseError) {
                            // ParserException and IllegalArgumentException from any branch above
                            // are collected here and reported once, as a playback error wrapping
                            // the exception.
                            error = parseError;
                        } catch (IllegalArgumentException argError) {
                            error = argError;
                        }
                        RtspClient.dispatchError(client, new PlaybackError(error));
                    }
                } else {
                    // Request from the server: answer it with 405 Method Not Allowed.
                    CharSequence sequence1 = (CharSequence) message.get(0);
                    Matcher matcher = RtspMessageUtil.REQUEST_LINE_PATTERN.matcher(sequence1);
                    com.bumptech.glide.c_2.j(matcher.matches());
                    String method = matcher.group(1);
                    method.getClass();
                    RtspMessageUtil.parseMethodString(method);
                    String uriText = matcher.group(2);
                    uriText.getClass();
                    Uri.parse(uriText);
                    // Headers are split off the same way as for a response so that the CSeq can be
                    // read. A request without a CSeq makes cSeq null, and getClass() then throws
                    // NullPointerException.
                    int blank = message.indexOf("");
                    com.bumptech.glide.c_2.j(blank > 0);
                    List headerLines = message.subList(1, blank);
                    Holder headerBuilder = new Holder(26);
                    headerBuilder.addLines(headerLines);
                    RtspHeaders headers = headerBuilder.build();
                    new Joiner(RtspMessageUtil.CRLF).join(
                            (List) message.subList(blank + 1, message.size()));
                    String cSeq = headers.get("CSeq");
                    cSeq.getClass();
                    int sequence2 = Integer.parseInt(cSeq);
                    // The client's message sender holds the client and a running sequence number.
                    // The reply reuses the request's CSeq together with the client's user agent
                    // and session id.
                    Message errorBuilder =
                            client.messageSender;
                    RtspClient client1 =
                            (RtspClient) errorBuilder.payload;
                    RtspHeaders errorHeaders =
                            new Holder(client1.userAgent, sequence2, client1.sessionId).build();
                    Message responseBuilder =
                            new Message(405, errorHeaders, "");
                    RtspHeaders responseHeaders = (RtspHeaders) responseBuilder.headers;
                    com.bumptech.glide.c_2.j(responseHeaders.get("CSeq") != null);
                    LineBuilder responseBody = new LineBuilder();
                    int code = responseBuilder.number;
                    Integer boxedCode = code;
                    String reason;
                    if (code != 200) {
                        if (code != 461) {
                            if (code != 500) {
                                if (code != 505) {
                                    if (code != 301) {
                                        if (code != 302) {
                                            if (code != 400) {
                                                if (code != 401) {
                                                    if (code != 404) {
                                                        if (code != 405) {
                                                            switch (code) {
                                                                case 454:
                                                                    reason = "Session Not Found";
                                                                    break;
                                                                case 455:
                                                                    reason = "Method Not Valid In This State";
                                                                    break;
                                                                case 456:
                                                                    reason = "Header Field Not Valid";
                                                                    break;
                                                                case 457:
                                                                    reason = "Invalid Range";
                                                                    break;
                                                                default:
                                                                    throw new IllegalArgumentException();
                                                            }
                                                        } else {
                                                            reason = "Method Not Allowed";
                                                        }
                                                    } else {
                                                        reason = "Not Found";
                                                    }
                                                } else {
                                                    reason = "Unauthorized";
                                                }
                                            } else {
                                                reason = "Bad Request";
                                            }
                                        } else {
                                            reason = "Move Temporarily";
                                        }
                                    } else {
                                        reason = "Move Permanently";
                                    }
                                } else {
                                    reason = "RTSP Version Not Supported";
                                }
                            } else {
                                reason = "Internal Server Error";
                            }
                        } else {
                            reason = "Unsupported Transport";
                        }
                    } else {
                        reason = "OK";
                    }
                    // The status line is formatted with the invariant locale, giving for example
                    // RTSP/1.0 405 Method Not Allowed.
                    responseBody.add(Util.formatInvariant("%s %s %s", "RTSP/1.0", boxedCode, reason));
                    // Each header name is written once per value as name: value, so a header with
                    // several values produces several lines.
                    Headers allHeaders = responseHeaders.asMultiMap();
                    Iterator names = allHeaders.keys().iterator();
                    while (names.hasNext()) {
                        String name = (String) names.next();
                        StringList values = allHeaders.get(name);
                        for (int i = 0; i < values.size(); i++) {
                            responseBody.add(Util.formatInvariant("%s: %s", name, values.get(i)));
                        }
                    }
                    // An empty line ends the header block, and the body, here the empty string,
                    // follows it.
                    responseBody.add("");
                    responseBody.add((String) responseBuilder.payload);
                    RtspBody built = responseBody.build();
                    // The assembled lines are sent over the client's message channel.
                    client1.messageChannel.send(built);
                    // The sender's counter is raised to at least one past the server's CSeq. For
                    // example, CSeq 7 moves a counter of 3 up to 8, so later client requests do
                    // not reuse that number.
                    errorBuilder.number = Math.max(errorBuilder.number, sequence2 + 1);
                }
                break;
            }
            case 19: {
                RtspSocketWriter writer = (RtspSocketWriter) target;
                byte[] data = (byte[]) payload;
                writer.getClass();
                try {
                    // Writes the whole byte array to the socket's output stream. Exceptions are
                    // caught, so run() does not throw for a failed write.
                    writer.outputStream.write(data);
                } catch (Exception e4) {
                    if (!writer.channel.closed) {
                        Callbacks listener = writer.channel.messageListener;
                    }
                }
                break;
            }
            case 20: {
                Object argument = payload;
                ((ValueConsumer) target).accept(argument);
                break;
            }
            case 21: {
                DownloadRequest request = (DownloadRequest) target;
                DownloadManager listener = (DownloadManager) payload;
                try {
                    // The worker thread is renamed namespace-id: a namespace of fetch and id 12
                    // give fetch-12. A failure to rename is ignored.
                    Thread.currentThread().
                            setName(request.namespace + "-" + request.id);
                } catch (Exception ignored) {
                }
                try {
                    // The downloader is created outside the lock. It is configured and registered
                    // only if the request id is still in the active map, which is checked under
                    // the manager's lock.
                    FileDownloader download = listener.createDownloader(request);
                    boolean added;
                    Object lock = listener.lock;
                    synchronized (lock) {
                        // Only downloads still present in the active map are started.
                        if (listener.activeDownloads.containsKey(request.id)) {
                            DownloadSettings settings =
                                    (DownloadSettings) listener.options.settings;
                            DownloadContext context = listener.context;
                            download.setDelegate(
                                    new DownloaderDelegate(context, settings));
                            // The active-map entry for this id is replaced by the downloader
                            // itself, and the downloader is registered under the same id.
                            listener.activeDownloads.put(request.id,
                                    download);
                            listener.registry.register(
                                    request.id, download);
                            listener.logger.debug(
                                    "DownloadManager starting download " + request);
                            added = true;
                        } else {
                            added = false;
                        }
                    }
                    // The download runs on this thread outside the lock, so other callers can use
                    // the lock while it proceeds.
                    if (added) {
                        download.run();
                    }
                    listener.removeMappings(request);
                    // The scheduler is told that a download ended, whether or not this request was
                    // started.
                    listener.scheduler.onDownloadEnded();
                } catch (Exception e5) {
                    // Any Exception while creating or running the downloader is logged together
                    // with the request instead of propagating.
                    listener.logger.error(
                            "DownloadManager failed to start download "
                                    + request,
                            e5);
                } finally {
                    listener.removeMappings(request);
                    // In every path, the mappings are removed and, if a coordinator is set, a
                    // kind-2 CoordinatorTask is posted to its handler.
                    ListenerCoordinator receiver2 = listener.coordinator;
                    if (receiver2 != null) {
                        CoordinatorTask event =
                                new CoordinatorTask(receiver2, 2,
                                        "LibGlobalFetchLib");
                        receiver2.handler.post(event);
                    }
                }
                break;
            }
            case 22: {
                ParallelDownloader task = (ParallelDownloader) target;
                DownloadSlice sliceInfo = (DownloadSlice) payload;
                try {
                    // The thread name adds the slice position: namespace fetch, id 12 and position
                    // 3 give fetch-12-Slice-3.
                    Thread.currentThread().
                            setName(task.download().namespace + "-" + task.download().id + "-Slice-" + sliceInfo.position);
                } catch (Exception ignored) {
                }
                // A separate progress snapshot is filled from the slice. Its downloaded count is
                // updated only at notification time.
                SliceProgress downloadSlice = new SliceProgress();
                downloadSlice.downloadId = sliceInfo.downloadId;
                downloadSlice.position = sliceInfo.position;
                downloadSlice.downloaded = sliceInfo.downloaded;
                downloadSlice.startBytes = sliceInfo.startBytes;
                downloadSlice.endBytes = sliceInfo.endBytes;
                // The ranged request resumes past the bytes already written. For a slice with
                // startBytes 1000, endBytes 1999 and 300 downloaded, it starts at 1300 and ends at
                // 1999. Position plus one and the value 8 are passed as the remaining arguments.
                ServerRequest sliceRequest = FetchUtils.createRequest(task.download(),
                        sliceInfo.downloaded + sliceInfo.startBytes, sliceInfo.endBytes, null, sliceInfo.position + 1, 8);
                Response downloadResponse = null;
                RandomAccessFile file = null;
                try {
                    // The slice's side file holds its downloaded byte count as a single long.
                    File bytesFile = Tools.fileAt(FetchUtils.sliceInfoPath(task.tempDir,
                            sliceInfo.downloadId, sliceInfo.position));
                    file = new RandomAccessFile(bytesFile, "rw");
                    downloadResponse = task.client.execute(sliceRequest,
                            task.interruptMonitor);
                    // Bytes are copied only for a successful response while the task is neither
                    // interrupted nor terminated. Otherwise the else branch decides which error,
                    // if any, to raise.
                    if (!task.terminated && !task.interrupted
                            && downloadResponse != null && downloadResponse.successful) {
                        task.client.onRequestStarted(sliceRequest);
                        byte[] bufferedBytes = new byte[8192];
                        // A response without a stream counts as end of data, giving -1, so the
                        // loop body never runs.
                        int bytesRead = downloadResponse.stream != null
                                ? downloadResponse.stream.read(bufferedBytes, 0, 8192) : -1;
                        long sliceEndByte = sliceInfo.endBytes;
                        // An end byte below 1 is clamped to 0. The remaining count is then zero or
                        // negative, and only totalUnknown can keep the loop going.
                        if (sliceEndByte < 1) {
                            sliceEndByte = 0;
                        }
                        // Remaining bytes are the end minus (start plus downloaded): 1999 - (1000
                        // + 300) = 699.
                        long remainingBytes = sliceEndByte
                                - (sliceInfo.startBytes + sliceInfo.downloaded);
                        long lastNotifyProgressTime = System.nanoTime();
                        // The loop continues while bytes remain or the total is unknown, the last
                        // read returned data, and the task is still running.
                        while ((task.totalUnknown
                                || remainingBytes > 0) && bytesRead != -1
                                && !task.interrupted
                                && !task.terminated) {
                            int originBytesRead;
                            // The last chunk is cut to the slice end; -1 ends the loop after it.
                            if (!task.totalUnknown && bytesRead > remainingBytes) {
                                bytesRead = (int) remainingBytes;
                                originBytesRead = -1;
                            } else {
                                originBytesRead = bytesRead;
                            }
                            // The write offset is the slice start plus the bytes already written,
                            // so each chunk lands right after the previous one in the shared
                            // output.
                            long startByte = sliceInfo.startBytes + sliceInfo.downloaded;
                            // The seek and write on the shared output happen under task.lock, so
                            // the two steps are not interleaved with other code holding that lock.
                            synchronized (task.lock) {
                                if (!task.interrupted && !task.terminated) {
                                    if (task.output != null) {
                                        task.output.seek(startByte);
                                    }
                                    if (task.output != null) {
                                        task.output.write(bytesRead, bufferedBytes);
                                    }
                                    if (!task.interrupted && !task.terminated) {
                                        // Persist the downloaded byte count of this slice.
                                        sliceInfo.downloaded += bytesRead;
                                        // The side file is truncated and rewritten with one long
                                        // for each chunk, so it holds only the latest count.
                                        file.seek(0L);
                                        file.setLength(0L);
                                        file.writeLong(sliceInfo.downloaded);
                                        // The task-wide byte total grows by the same amount as the
                                        // slice's count.
                                        task.downloadedBytes += bytesRead;
                                    }
                                    // Progress is sent only when hasElapsed reports that the
                                    // interval 2000 has passed since the last notification. The
                                    // snapshot's count is refreshed first, and the timer restarts
                                    // afterwards.
                                    if (Tools.hasElapsed(lastNotifyProgressTime,
                                            System.nanoTime(),
                                            2000L)) {
                                        if (!task.interrupted && !task.terminated) {
                                            downloadSlice.downloaded = sliceInfo.downloaded;
                                            if (task.delegate != null) {
                                                task.delegate.onProgress(task.download(), downloadSlice,
                                                        task.progressTracker);
                                            }
                                        }
                                        lastNotifyProgressTime = System.nanoTime();
                                    }
                                }
                            }
                            // The loop stops after a trimmed final chunk, or as soon as the task
                            // is interrupted or terminated, before any further read.
                            if (task.interrupted || task.terminated || originBytesRead == -1) {
                                break;
                            }
                            bytesRead = downloadResponse.stream != null
                                    ? downloadResponse.stream.read(bufferedBytes, 0, 8192) : -1;
                            // With a known total, the remaining count is recomputed from the
                            // updated downloaded count. With an unknown total it stays unchanged,
                            // and only end of stream stops the loop.
                            if (!task.totalUnknown) {
                                remainingBytes = sliceEndByte
                                        - (sliceInfo.startBytes
                                        + sliceInfo.downloaded);
                            }
                        }
                    } else {
                        // Errors are raised only while the task is still running. A null response
                        // gives empty_response_body, an unsuccessful one gives
                        // request_not_successful, and any other case gives unknown. An interrupted
                        // or terminated task ends quietly.
                        if (downloadResponse == null && !task.interrupted
                                && !task.terminated) {
                            throw new DownloadException(
                                    "empty_response_body", 0);
                        }
                        if (downloadResponse != null && !downloadResponse.successful && !task.interrupted && !task.terminated) {
                            throw new DownloadException(
                                    "request_not_successful", 0);
                        }
                        if (!task.interrupted && !task.terminated) {
                            throw new DownloadException(
                                    "unknown", 0);
                        }
                    }
                } catch (Exception e7) {
                    // Errors are logged and stored on the task rather than thrown, so the cleanup
                    // in finally still runs.
                    task.logger.error("FileDownloader downloads slice " + sliceInfo, e7);
                    task.error = e7;
                } finally {
                    // The response is disconnected and the side file closed even on failure, with
                    // errors from either ignored. onSliceDone is called last on every path.
                    if (downloadResponse != null) {
                        try {
                            task.client.disconnect(downloadResponse);
                        } catch (Exception e4) {
                            task.logger.getClass();
                        }
                    }
                    if (file != null) {
                        try {
                            file.close();
                        } catch (Exception e4) {
                            task.logger.getClass();
                        }
                    }
                    task.onSliceDone();
                }
                break;
            }
            case 23: {
                // Kind 23 delivers the pair's second element; kind 24 below delivers its first.
                Object result = ((Pair) payload).second;
                ((ResultCallback) target).call(result);
                break;
            }
            case 24: {
                Object result = ((Pair) payload).first;
                ((ResultCallback) target).call(result);
                break;
            }
            case 25: {
                EnqueueTask enqueueTask = (EnqueueTask) target;
                Iterable pairs = (ArrayList) payload;
                // Each (DownloadRequest, value) pair becomes a (Request, value) pair. The result
                // list is sized by collectionSizeOrDefault, with 10 as the default.
                ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(pairs, 10));
                for (Object element : pairs) {
                    Pair pair = (Pair) element;
                    DownloadRequest request = (DownloadRequest) pair.first;
                    Request builder =
                            new Request(request.url, request.file);
                    builder.groupId = request.group;
                    // The request's headers are added to the builder's map. Priority, network type
                    // and enqueue action must each be non-null, or requireNonNull throws.
                    builder.headers.putAll(request.headers);
                    DownloadPriority priority = request.priority;
                    Checks.requireNonNull("<set-?>", priority);
                    builder.priority = priority;
                    NetworkType network = request.networkType;
                    Checks.requireNonNull("<set-?>", network);
                    builder.networkType = network;
                    EnqueueAction enqueueAction = request.enqueueAction;
                    Checks.requireNonNull("<set-?>", enqueueAction);
                    builder.enqueueAction = enqueueAction;
                    builder.identifier = request.identifier;
                    builder.downloadOnEnqueue = request.downloadOnEnqueue;
                    Extras headers = request.extras;
                    Checks.requireNonNull("value", headers);
                    // Extras are built again from toMutableMap of the request's extras map.
                    builder.extras = new Extras(MapUtils.toMutableMap(headers.map));
                    int attempts = request.autoRetryMaxAttempts;
                    // A negative retry count throws IllegalArgumentException for the whole batch
                    // before any result is posted. Zero is accepted.
                    if (attempts < 0) {
                        throw new IllegalArgumentException(
                                "The maximum number of attempts has to be greater than -1");
                    }
                    builder.autoRetryMaxAttempts = attempts;
                    list.add(new Pair(builder, pair.second));
                }
                enqueueTask.getClass();
                List result = (List) list;
                Checks.requireNonNull("result", result);
                // Only the first pair is inspected. An error other than DownloadError.NONE is
                // posted as kind 23, passing the error to the error callback. Otherwise kind 24
                // passes the built Request to the result callback. An empty list posts a kind-12
                // CallbackTask for the error callback.
                boolean isEmpty = ((Collection) result).isEmpty();
                ResultCallback selfReceiver = (ResultCallback) enqueueTask.errorCallback;
                HandlerHolder deferredReceiver = (HandlerHolder) enqueueTask.handlerHolder;
                Handler handler =
                        deferredReceiver.handler;
                if (!isEmpty) {
                    Pair resultDownload = (Pair)
                            CollectionUtils2.first(result);
                    if (resultDownload.second != DownloadError.NONE) {
                        handler.post(new DispatchTask(selfReceiver, 23, resultDownload));
                    } else {
                        handler.post(new DispatchTask((ResultCallback) enqueueTask.resultCallback,
                                24, resultDownload));
                    }
                } else {
                    handler.post(new CallbackTask(12, selfReceiver));
                }
                break;
            }
            case 26: {
                ResultCallback listener = (ResultCallback) target;
                DownloadError error = (DownloadError) payload;
                // Passes the DownloadError straight to the callback.
                listener.call(error);
                break;
            }
            case 27: {
                Runnable task = (Runnable) payload;
                androidx.lifecycle.i queue = (androidx.lifecycle.i) target;
                if (!queue.d.offer(task)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                queue.a();
                break;
            }
            case 28: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                dispatcher.getClass();
                int unused = Util.SDK_INT;
                // Sends the new VideoSize to the player's listeners under event code 25, wrapped
                // in a kind-12 EventCall.
                ExoPlayerImpl player = dispatcher.listener.player;
                player.getClass();
                EventCall eventAction = new EventCall(12, (VideoSize) payload);
                player.listeners.send(25, eventAction);
                break;
            }
            // Works like kind 9, except that it sends event code 1020 and passes the event time
            // and the counters to a kind-16 EventCall.
            default: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                DecoderCounters lock = (DecoderCounters) payload;
                dispatcher.getClass();
                synchronized (lock) {
                }
                PlayerHolder holder = dispatcher.listener;
                int unused = Util.SDK_INT;
                AnalyticsCollector player = holder.player.analyticsCollector;
                EventTime event = player.generateEventTime(player.periodQueueTracker.playingPeriod());
                player.sendEvent(event, 1020, new EventCall(event, lock, 16));
                break;
            }
        }
    }
    /**
     * Builds a kind-19 task with the writer as target and the byte array as payload. The RtspBody
     * argument is not stored.
     */
    public DispatchTask(RtspSocketWriter writer, byte[] bytes, RtspBody ignored) {
        this.kind = 19;
        this.target = writer;
        this.payload = bytes;
    }
}
