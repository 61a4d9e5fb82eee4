/*
 * Routes many unrelated callbacks through one object. Each constructor stores a kind tag and two
 * references, target and payload, and every method casts those fields to the types its constructor
 * stored. Some methods serve several kinds and branch on kind: finishLoad (12 or 15), onProgress
 * and onDataFetched (3 or 5), onSuccess and onFailure(Throwable) (13 or 16), createDataSource (2
 * or 9) and toString (25). The other methods assume the matching constructor was used, and a wrong
 * kind fails with a ClassCastException. The jobs include binding SQL arguments, reading MPEG-TS
 * program association tables, setting up caption tracks, posting events to a Handler, reporting
 * mediation failures, rendering math problems, storing offline pings and applying pack updates
 * from a Bundle.
 */
package app.dispatch;

import adapters.AdapterListener;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;

import builders.ConfigBuilder;

import callbacks.TaskCallback;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.b9;
import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.z3_2;

import config.ConfigFunction;
import config.ConfigValue;

import core.AdapterHolder;
import core.BitReader;
import core.ByteArraySource;
import core.ByteArrayStream;
import core.ByteSource;
import core.ByteSourceFactory;
import core.CompositeByteSource;
import core.CompositeStreamSource;
import core.ContextSource;
import core.DataFetchedTask;
import core.EngineCallback;
import core.EngineException;
import core.EngineLoadCallback;
import core.EventDispatcher;
import core.EventTask;
import core.ExtractorSink;
import core.FormatBuilder;
import core.HtmlPageHost;
import core.HttpSourceFactory;
import core.LoadCallback;
import core.MediationListener;
import core.MessageHandler;
import core.NameTask;
import core.OfflinePing;
import core.OfflinePingStore;
import core.PacketBuffer;
import core.PageLoadListener;
import core.PageLoadTracker;
import core.PlaybackListener;
import core.ProgramTableReader;
import core.ProgressTask;
import core.RequestEvent;
import core.ResponseParser;
import core.ResultCallback;
import core.SectionHandler;
import core.SectionReader;
import core.StreamParser;
import core.StreamSource;
import core.StreamSourceFactory;
import core.TimeAdjuster;
import core.TrackFormat;
import core.TrackIds;
import core.TrackSink;
import core.VideoListener;
import core.VideoSizeTask;

import adbase.AdStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import app.main.MathProblem;

import org.json.JSONObject;

import packs.PackCall;
import packs.PackChunk;
import packs.PackSession;
import packs.PackSessionManager;
import packs.PackSlice;
import packs.PackState;
import packs.SessionTask;

import registry.ListenerRegistry;

import services.ServiceContainer;

import sqlite.FrameworkProgram;

import state.PackStates;

import tasks.CompletionListener;
import tasks.PlayTask;
import tasks.TaskSource;

import tracking.EventStore;

import util.BundleKeys;
import logging.Logger;

import work.OfflinePingScheduler;

import wrapper.ValueHolder;

/**
 * Shared callback object; {@code kind} selects which behaviour the overloaded methods use.
 */
public class MultiTaskRunner implements Query, TaskCallback, ByteSourceFactory, LoadCallback, MediationAdLoadCallback,
                                         StreamSourceFactory, PageLoadListener, EngineCallback, ResultCallback, SectionReader, ConfigFunction,
                                         PackCall, CompletionListener {
    /**
     * Set by each constructor to a value from 0 to 25, with 20 unused. Methods shared between
     * constructors branch on it, and the rest assume one particular value.
     */
    public int kind;
    /**
     * First stored reference. Its type depends on kind: for example a Handler for kinds 3 and 5,
     * the SQL string for kind 0, and a 4-byte BitReader for kind 19.
     */
    public Object target;
    /**
     * Second stored reference, fixed at construction. For kind 18 it is the TrackSink array, whose
     * slots are filled later by createCaptionTracks.
     */
    public final Object payload;

    /**
     * Kind 24 is used by onComplete, which removes source from the registry's pending sources.
     */
    public MultiTaskRunner(ListenerRegistry registry, TaskSource source) {
        this.kind = 24;
        this.target = registry;
        this.payload = source;
    }

    /**
     * Kind 25. side names the hidden part of the problem: "left", "right" or "result". Any other
     * string hides nothing in toString, but getValueForLeftSide then returns result().
     */
    public MultiTaskRunner(MathProblem problem, String side) {
        this.kind = 25;
        this.payload = problem;
        this.target = side;
    }

    /**
     * Kind 2. It stores the application context instead of the given context. createDataSource
     * later wraps an HTTP source from the factory in a ContextSource.
     */
    public MultiTaskRunner(Context context, String name) {
        this.kind = 2;
        HttpSourceFactory factory = new HttpSourceFactory();
        factory.config = null;
        this.target = context.getApplicationContext();
        this.payload = factory;
    }

    /**
     * Kind 5. The handler must be non-null, because onProgress and onVideoSizeChanged post to it
     * without checking.
     */
    public MultiTaskRunner(Handler handler, VideoListener listener) {
        this.kind = 5;
        Objects.requireNonNull(handler);
        this.target = handler;
        this.payload = listener;
    }

    /**
     * Kind 3. A handler is required only when a listener is given; with a null listener the
     * handler is stored as null. onProgress, onDataFetched and postEvent then return without
     * posting anything.
     */
    public MultiTaskRunner(Handler handler, PlaybackListener listener) {
        this.kind = 3;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        this.target = handler;
        this.payload = listener;
    }

    public MultiTaskRunner(CustomEventAdapter customEventAdapter, AdapterListener listener) {
        this.kind = 1;
        this.target = customEventAdapter;
        this.payload = listener;
    }

    public MultiTaskRunner(UUID uuid, byte[] data) {
        this.kind = 10;
        this.target = uuid;
        this.payload = data;
    }

    /**
     * Kind 9 is used by the non-kind-2 branch of createDataSource, which combines data with
     * sources made by factory.
     */
    public MultiTaskRunner(ByteSourceFactory factory, byte[] data) {
        this.kind = 9;
        this.target = factory;
        this.payload = data;
    }

    /**
     * Kind 8 is used by createCipher, which combines data with streams made by factory.
     */
    public MultiTaskRunner(StreamSourceFactory factory, byte[] data) {
        this.kind = 8;
        this.target = factory;
        this.payload = data;
    }

    /**
     * Kind 7. The arguments are stored in swapped roles: the holder goes to payload and the
     * listener to target, which is how onFailure(AdStatus) reads them.
     */
    public MultiTaskRunner(AdapterHolder holder, MediationListener listener) {
        this.kind = 7;
        this.payload = holder;
        this.target = listener;
    }

    /**
     * Kind 6 is used by fail(), which reports an EngineException to engineResult and then fails
     * the callback.
     */
    public MultiTaskRunner(y1_2 engineResult, EngineLoadCallback callback) {
        this.kind = 6;
        this.target = engineResult;
        this.payload = callback;
    }

    /**
     * Kind 17 stores only the payload, so target stays null.
     */
    public MultiTaskRunner(z3_2 value) {
        this.kind = 17;
        this.payload = value;
    }

    /**
     * Kind 21 is used by createRequest, which sets key on a copy of builder.
     */
    public MultiTaskRunner(ConfigBuilder builder, String key) {
        this.kind = 21;
        this.payload = builder;
        this.target = key;
    }

    public MultiTaskRunner(String sql) {
        this(sql, (Object[]) null);
    }

    /**
     * Kind 13. onSuccess hands name and handler to the result, and onFailure ignores the error.
     */
    public MultiTaskRunner(String name, MessageHandler handler) {
        this.kind = 13;
        this.target = name;
        this.payload = handler;
    }

    /**
     * Kind 12 makes finishLoad send an "htmlLoaded" message that carries the map's "id".
     */
    public MultiTaskRunner(HtmlPageHost host, Map map) {
        this.kind = 12;
        this.target = host;
        this.payload = map;
    }

    public MultiTaskRunner(JSONObject json, ResponseParser parser) {
        this.kind = 11;
        this.target = json;
        this.payload = parser;
    }

    /**
     * The args are kept as the payload for bindTo; the single-argument constructor ends up here
     * too, with null args, and then binds nothing.
     */
    public MultiTaskRunner(String sql, Object[] args) {
        this.kind = 0;
        this.target = sql;
        this.payload = args;
    }

    public MultiTaskRunner(String name, String[] values) {
        this.kind = 4;
        this.target = name;
        this.payload = values;
    }

    /**
     * Kind 15 is the non-12 branch of finishLoad.
     */
    public MultiTaskRunner(PageLoadTracker tracker, h2_2 view) {
        this.kind = 15;
        this.target = tracker;
        this.payload = view;
    }

    /**
     * Kind 14 is used by insertOfflinePing.
     */
    public MultiTaskRunner(OfflinePingStore store, OfflinePing ping) {
        this.kind = 14;
        this.target = store;
        this.payload = ping;
    }

    /**
     * Kind 19. The 4-byte BitReader is scratch space that parsePatPackets refills for each 4-byte
     * table entry.
     */
    public MultiTaskRunner(StreamParser parser) {
        this.kind = 19;
        this.payload = parser;
        this.target = new BitReader(new byte[4], 4, 0);
    }

    /**
     * Kind 18 creates one TrackSink slot per format, in list order. createCaptionTracks fills the
     * slots and readSamples passes them on. An empty list gives a zero-length array.
     */
    public MultiTaskRunner(List formats) {
        this.kind = 18;
        this.target = formats;
        this.payload = new TrackSink[formats.size()];
    }

    /**
     * Kind 16. onSuccess and onFailure forward event to the listener of the container's
     * dispatcher.
     */
    public MultiTaskRunner(ServiceContainer container, RequestEvent event) {
        this.kind = 16;
        this.payload = container;
        this.target = event;
    }

    public MultiTaskRunner(EventStore store) {
        this.kind = 22;
        this.payload = store;
    }

    /**
     * Kind 23 is used by applyPackUpdate, which reads the bundle into the manager's sessions.
     */
    public MultiTaskRunner(PackSessionManager manager, Bundle bundle) {
        this.kind = 23;
        this.target = manager;
        this.payload = bundle;
    }

    @Override
    public void finishLoad(boolean loaded) {
        if (kind == 12) {
            HtmlPageHost host = (HtmlPageHost) this.target;
            Map map = (Map) this.payload;
            Objects.requireNonNull(host);
            HashMap hashMap = new HashMap();
            hashMap.put("messageType", "htmlLoaded");
            hashMap.put("id", map.get("id"));
            host.messenger.send("sendMessageToNativeJs", hashMap);
            return;
        }
        // Every kind other than 12 is treated as kind 15. The tracker is marked loaded before the
        // view's methods are called.
        PageLoadTracker tracker = (PageLoadTracker) this.target;
        h2_2 view = (h2_2) this.payload;
        tracker.markLoaded();
        view.X();
        ((i2_2) view.O0()).r();
    }

    @Override
    public String getName() {
        return (String) this.target;
    }

    // Binds the arguments to the program; bind positions start at 1.
    @Override
    public void bindTo(QueryProgram program) {
        Object[] args = (Object[]) this.payload;
        if (args == null) {
            return;
        }
        int length = args.length;
        int index = 0;
        while (index < length) {
            Object arg = args[index];
            // index is incremented before the bind. The first argument therefore binds at position
            // 1, and the error message reports the same 1-based position.
            index++;
            // program must be a FrameworkProgram. The cast happens inside the loop, so an empty
            // args array never casts.
            FrameworkProgram frameworkProgram = (FrameworkProgram) program;
            if (arg == null) {
                frameworkProgram.delegate.bindNull(index);
            } else if (arg instanceof byte[]) {
                frameworkProgram.delegate.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                frameworkProgram.delegate.bindDouble(index, ((Float) arg).floatValue());
            } else if (arg instanceof Double) {
                frameworkProgram.delegate.bindDouble(index, (Double) arg);
            } else if (arg instanceof Long) {
                frameworkProgram.delegate.bindLong(index, (Long) arg);
            } else if (arg instanceof Integer) {
                frameworkProgram.delegate.bindLong(index, (Integer) arg);
            } else if (arg instanceof Short) {
                frameworkProgram.delegate.bindLong(index, ((Short) arg).shortValue());
            } else if (arg instanceof Byte) {
                frameworkProgram.delegate.bindLong(index, ((Byte) arg).byteValue());
            } else if (arg instanceof String) {
                frameworkProgram.delegate.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                frameworkProgram.delegate.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    @Override
    public void parsePatPackets(PacketBuffer buffer) {
        // Only table id 0, the MPEG-TS program association table, is read; any other first byte
        // ignores the whole packet.
        if (buffer.readUnsignedByte() != 0) {
            return;
        }
        int flags = buffer.readUnsignedByte();
        // The high bit of the next byte is the section syntax indicator, and it must be set.
        if ((flags & 128) == 0) {
            return;
        }
        // Skips the rest of the section length, then the transport stream id, the version byte,
        // the section number and the last section number: 1 + 2 + 1 + 1 + 1 = 6 bytes.
        buffer.skipBytes(6);
        // Each entry is 4 bytes, so 12 bytes left gives 3 entries, and 14 bytes also gives 3 with
        // the extra 2 bytes unread.
        int entryCount = buffer.bytesLeft() / 4;
        for (int i = 0; i < entryCount; i++) {
            buffer.readInto((BitReader) this.target, 4);
            // Each entry is a 16-bit program number, 3 reserved bits, then a 13-bit PID.
            int programNumber = ((BitReader) this.target).readBits(16);
            ((BitReader) this.target).skipBits(3);
            // Program number 0 carries the network PID, which is skipped rather than registered.
            if (programNumber == 0) {
                ((BitReader) this.target).skipBits(13);
            } else {
                int pid = ((BitReader) this.target).readBits(13);
                // A reader is added only for a PID that has none yet, so a repeated PID keeps its
                // first reader and readerCount rises only for new ones.
                if (((StreamParser) this.payload).readers.get(pid) == null) {
                    StreamParser parser = (StreamParser) this.payload;
                    parser.readers.put(pid, new SectionHandler(new ProgramTableReader(parser, pid)));
                    ((StreamParser) this.payload).readerCount++;
                }
            }
        }
        ((StreamParser) this.payload).readers.remove(0);
    }

    @Override
    public void reset(TimeAdjuster adjuster, ExtractorSink sink, TrackIds trackIds) {
    }

    public void readSamples(long timeUs, PacketBuffer buffer) {
        // The sinks passed on here are the array created by the constructor. Its slots hold sinks
        // only after createCaptionTracks has run.
        f_2.a(timeUs, buffer, (TrackSink[]) this.payload);
    }

    public void createCaptionTracks(ExtractorSink sink, TrackIds trackIds) {
        // Opens one track of type 3 per format. Each track gets the next id from trackIds, and
        // track i belongs to format i.
        for (int i = 0; i < ((TrackSink[]) this.payload).length; i++) {
            trackIds.next();
            TrackSink output = sink.track(trackIds.trackId(), 3);
            TrackFormat format = (TrackFormat) ((List) this.target).get(i);
            String mimeType = format.mimeType;
            boolean supported = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // String.valueOf turns a null mime type into "null". A type of "text/vtt", for
            // example, yields "Invalid closed caption mime type provided: text/vtt".
            String mimeText = String.valueOf(mimeType);
            b9.h(supported, mimeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeText)
                    : "Invalid closed caption mime type provided: ");
            String id = format.id;
            // A format without its own id takes the id that trackIds currently provides.
            if (id == null) {
                id = trackIds.formatId();
            }
            // Only the id, mime type, flags, language, channel and init data are copied into the
            // new format.
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.mimeType = mimeType;
            builder.flags = format.flags;
            builder.language = format.language;
            builder.channel = format.channel;
            builder.initData = format.initData;
            output.setFormat(new TrackFormat(builder));
            ((TrackSink[]) this.payload)[i] = output;
        }
    }

    public void onProgress(String name, long first, long second) {
        // Kind 3 tolerates a null handler. Otherwise kind 5 is assumed, and it posts a NameTask
        // that carries only the name, so first and second are not forwarded.
        if (kind == 3) {
            Handler handler = (Handler) this.target;
            if (handler == null) {
                return;
            }
            handler.post(new ProgressTask(this, name, first, second));
            return;
        }
        ((Handler) this.target).post(new NameTask(this, name));
    }

    public void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
        ((Handler) this.target).post(new VideoSizeTask(this, width, height, rotation, ratio));
    }

    public void postEvent(Object event) {
        if (this.target == null) {
            return;
        }
        // The timestamp is taken when the event is raised, not when the handler later runs the
        // task.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((Handler) this.target).post(new EventTask(this, event, elapsedRealtime));
    }

    public void onDataFetched(int count, long elapsed) {
        // Same handler rules as onProgress. The non-3 path uses the DataFetchedTask constructor
        // that takes an extra null.
        if (kind == 3) {
            Handler handler = (Handler) this.target;
            if (handler == null) {
                return;
            }
            handler.post(new DataFetchedTask(this, count, elapsed));
            return;
        }
        ((Handler) this.target).post(new DataFetchedTask(this, count, elapsed, null));
    }

    @Override
    public void onComplete(PlayTask task) {
        ListenerRegistry registry = (ListenerRegistry) this.target;
        TaskSource source = (TaskSource) this.payload;
        // Removes under registry.lock, so the removal is serialized with any other code on
        // pendingSources that holds the same lock. The completed task itself is not used.
        synchronized (registry.lock) {
            registry.pendingSources.remove(source);
        }
    }

    @Override
    public void onFailure(AdStatus error) {
        try {
            String canonicalName = ((AdapterHolder) this.payload).adapter.getClass().getCanonicalName();
            int code = error.code;
            String message = error.message;
            String domain = error.domain;
            // Capacity hint: the fixed text is 74 characters, and an int needs at most 11, as in
            // "-2147483648", which gives 85. String.valueOf counts a null part as the 4 characters
            // "null".
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            sb.append(domain);
            Logger.info(sb.toString());
            ((MediationListener) this.target).onAdFailedWithError(error.toDetails());
            ((MediationListener) this.target).onAdFailedWithMessage(error.code, error.message);
            ((MediationListener) this.target).onAdFailedWithCode(error.code);
        } catch (RemoteException e) {
            Logger.warn("", e);
        }
    }

    @Override
    public ConfigBuilder createRequest(ConfigValue value) {
        // Edits the result of copy(), not the stored builder itself.
        ConfigBuilder builder = ((ConfigBuilder) this.payload).copy();
        String key = (String) this.target;
        builder.put(key, value);
        ((Map) builder.flags).put(key, Boolean.TRUE);
        return builder;
    }

    public boolean isCurrent(int value) {
        // True when value equals the number behind the hidden side. For example, with 3 + 4 and
        // side "right", getValueForLeftSide gives 4, so isCurrent(4) is true.
        return getValueForLeftSide() == value;
    }

    public int getValueForLeftSide() {
        String side = (String) this.target;
        Objects.requireNonNull(side);
        // "left" gives firstOperand, "right" gives secondOperand, and any other side gives
        // result(). A null side throws from requireNonNull.
        return !side.equals("left") ? !side.equals("right") ? ((MathProblem) this.payload).result() : ((MathProblem) this.payload).secondOperand : ((MathProblem) this.payload).firstOperand;
    }

    public String describeLeft() {
        return ((String) this.target).equals("left") ? "?" : String.valueOf(((MathProblem) this.payload).firstOperand);
    }

    public char getOperator() {
        char operator = ((MathProblem) this.payload).operator;
        // '*' is shown as 'x' and '/' as char 247, U+00F7, the division sign. Other operators such
        // as '+' and '-' pass through unchanged.
        if (operator == '*') {
            return 'x';
        }
        return operator == '/' ? (char) 247 : operator;
    }

    public String describeRight() {
        return ((String) this.target).equals("right") ? "?" : String.valueOf(((MathProblem) this.payload).secondOperand);
    }

    public String describeResult() {
        return ((String) this.target).equals("result") ? "?" : String.valueOf(((MathProblem) this.payload).result());
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 13 casts the result to h2_2 and hands it the stored name and handler. Any other
        // kind is treated as kind 16.
        if (kind == 13) {
            ((h2_2) result).y0((String) this.target, (MessageHandler) this.payload);
            return;
        }
        ((EventDispatcher) ((ServiceContainer) this.payload).dispatcher).listener.onSuccess((RequestEvent) this.target);
    }

    @Override
    public void onFailure(Throwable error) {
        // Kind 13 ignores failures. Other kinds forward the stored event and the error to the
        // dispatcher's listener.
        if (kind == 13) {
            return;
        }
        ((EventDispatcher) ((ServiceContainer) this.payload).dispatcher).listener.onFailure((RequestEvent) this.target, error);
    }

    @Override
    public String toString() {
        if (kind == 25) {
            // For example, with 3 + 4 and side "right", this renders "3 + ? = " followed by
            // result().
            return describeLeft() + " " + getOperator() + " " + describeRight() + " = " + describeResult();
        }
        return super.toString();
    }

    @Override
    public Object insertOfflinePing(Object db) {
        OfflinePingStore store = (OfflinePingStore) this.target;
        OfflinePing ping = (OfflinePing) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) db;
        Objects.requireNonNull(store);
        ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(ping.timestamp));
        values.put("gws_query_id", ping.queryId);
        values.put("url", ping.url);
        // The stored state is one less than ping.eventState, so an eventState of 1 is written as
        // 0.
        values.put("event_state", Integer.valueOf(ping.eventState - 1));
        database.insert("offline_buffered_pings", null, values);
        // The ping is inserted before any scheduling. With no scheduler the row is still stored,
        // and a failure while scheduling is only logged.
        OfflinePingScheduler scheduler = g_2.c(store.context);
        if (scheduler != null) {
            try {
                Context context = store.context;
                scheduler.scheduleSender(new ValueHolder<>(context));
            } catch (RemoteException e) {
                Logger.error("Failed to schedule offline ping sender.", e);
            }
        }
        // Always returns null; all of the work is side effects.
        return null;
    }

    @Override
    public Object applyPackUpdate() {
        PackSessionManager manager = (PackSessionManager) this.target;
        Bundle bundle = (Bundle) this.payload;
        Objects.requireNonNull(manager);
        int sessionId = bundle.getInt("session_id");
        // A session_id of 0 returns FALSE and changes nothing. Bundle.getInt also returns 0 when
        // the key is absent.
        if (sessionId == 0) {
            return Boolean.FALSE;
        }
        if (manager.sessions.containsKey(Integer.valueOf(sessionId))) {
            PackSession session = manager.getSession(sessionId);
            int status = bundle.getInt(BundleKeys.forPack("status", session.state.name));
            // For a stale update the stored status is kept, and the service is notified again
            // according to that status: 4 calls notifyPack, 5 calls notifySession and 6 calls
            // notifyPacks with the single pack name. Any other status sends nothing.
            if (PackStates.isStale(session.state.status, status)) {
                PackSessionManager.LOG.info("Found stale update for session %s with status %d.", Integer.valueOf(sessionId), Integer.valueOf(session.state.status));
                PackState state = session.state;
                String packName = state.name;
                int currentStatus = state.status;
                if (currentStatus == 4) {
                    manager.serviceHolder.getService().notifyPack(sessionId, packName);
                } else if (currentStatus == 5) {
                    manager.serviceHolder.getService().notifySession(sessionId);
                } else if (currentStatus == 6) {
                    manager.serviceHolder.getService().notifyPacks(Arrays.asList(packName));
                }
            } else {
                // A status that is not stale overwrites the stored one before any further step.
                session.state.status = status;
                if (PackStates.isFinal(status)) {
                    // A final status queues a SessionTask with argument 0 and reports the pack
                    // finished. Chunk intents are not read on this path.
                    manager.execute(new SessionTask(manager, sessionId, 0));
                    manager.packListener.onPackFinished(session.state.name);
                } else {
                    // Chunk i is marked available when intent i is present and has data; nothing
                    // here sets a chunk back to unavailable. Each slice needs at least as many
                    // chunks as there are intents.
                    for (PackSlice slice : session.state.slices) {
                        List<Intent> chunkIntents = bundle.getParcelableArrayList(BundleKeys.forSlice("chunk_intents", session.state.name, slice.id));
                        if (chunkIntents != null) {
                            for (int i = 0; i < chunkIntents.size(); i++) {
                                if (chunkIntents.get(i) != null && chunkIntents.get(i).getData() != null) {
                                    slice.chunks.get(i).available = true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // For an unknown session, the whole state is built from the bundle. Missing slice or
            // chunk lists count as empty, missing numbers as 0, and a missing version tag as "".
            String packName = PackSessionManager.readPackName(bundle);
            long packVersion = bundle.getLong(BundleKeys.forPack("pack_version", packName));
            String versionTag = bundle.getString(BundleKeys.forPack("pack_version_tag", packName), "");
            int status = bundle.getInt(BundleKeys.forPack("status", packName));
            long totalBytes = bundle.getLong(BundleKeys.forPack("total_bytes_to_download", packName));
            List<String> sliceIds = bundle.getStringArrayList(BundleKeys.forPack("slice_ids", packName));
            ArrayList<PackSlice> slices = new ArrayList<>();
            if (sliceIds == null) {
                sliceIds = Collections.emptyList();
            }
            for (String sliceId : sliceIds) {
                List<Intent> chunkIntents = bundle.getParcelableArrayList(BundleKeys.forSlice("chunk_intents", packName, sliceId));
                ArrayList<PackChunk> chunks = new ArrayList<>();
                if (chunkIntents == null) {
                    chunkIntents = Collections.emptyList();
                }
                for (Intent intent : chunkIntents) {
                    // Here a chunk counts as available whenever its intent is non-null; the
                    // intent's data is not checked.
                    chunks.add(new PackChunk(intent != null));
                }
                String hash = bundle.getString(BundleKeys.forSlice("uncompressed_hash_sha256", packName, sliceId));
                long size = bundle.getLong(BundleKeys.forSlice("uncompressed_size", packName, sliceId));
                int patchFormat = bundle.getInt(BundleKeys.forSlice("patch_format", packName, sliceId), 0);
                // The compression format is read only when patch_format is 0. A patch_format of 2,
                // for example, gives compression 0 whatever the bundle holds.
                slices.add(new PackSlice(sliceId, hash, size, chunks, patchFormat != 0 ? 0 : bundle.getInt(BundleKeys.forSlice("compression_format", packName, sliceId), 0), patchFormat));
            }
            PackSession session = new PackSession(sessionId, bundle.getInt("app_version_code"), new PackState(packName, packVersion, status, totalBytes, slices, versionTag));
            // Reached only when sessionId was absent from the map, so the put adds a new session
            // and replaces none.
            manager.sessions.put(sessionId, session);
        }
        // Returns TRUE for any nonzero session_id: a stale update, an applied update and a newly
        // created session all end here.
        return Boolean.TRUE;
    }

    @Override
    public ByteSource createDataSource() {
        // Kind 2 wraps a new HTTP source in a ContextSource on every call.
        if (kind == 2) {
            return new ContextSource((Context) this.target, ((HttpSourceFactory) this.payload).createDataSource());
        }
        // Any other kind is treated as kind 9. Each call makes a new source from the wrapped
        // factory, and data must be non-null because its length is read.
        ByteSourceFactory factory = (ByteSourceFactory) this.target;
        byte[] data = (byte[]) this.payload;
        ByteSource source = factory.createDataSource();
        ByteArraySource arraySource = new ByteArraySource(data);
        return new CompositeByteSource(arraySource, data.length, source);
    }

    @Override
    public StreamSource createCipher() {
        // Mirrors the kind-9 path of createDataSource, but with stream sources and the cipher
        // factory.
        StreamSourceFactory factory = (StreamSourceFactory) this.target;
        byte[] data = (byte[]) this.payload;
        StreamSource source = factory.createCipher();
        ByteArrayStream stream = new ByteArrayStream<>(data);
        return new CompositeStreamSource(stream, data.length, source);
    }

    @Override
    public void fail() {
        ((y1_2) this.target).c(new EngineException("Unable to obtain a JavascriptEngine."));
        ((EngineLoadCallback) this.payload).fail();
    }
}
