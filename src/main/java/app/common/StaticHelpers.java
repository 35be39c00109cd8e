/*
 * Holds stateless static helpers used across the program. They include hash combiners that add or
 * multiply field hashes, small builders that join text and numbers, and helpers that fill camera
 * configuration combinations. One routine closes or releases a resource according to its runtime
 * type.
 */
package app.common;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.play_billing.o1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import cameraimpl.ConfigCombination;
import cameraimpl.ConfigEntry;
import cameraimpl.EntrySetting;
import cameraimpl.EntrySize;
import cameraimpl.EntryType;

import coroutines.SuspendCallable;
import util.Hashing;

public abstract class StaticHelpers implements completer.FutureResolver {
	/**
	 * Sums the library result for h with v and f; combineProtoHash4 adds one more term the same
	 * way.
	 */
	public static int combineProtoHash3(int h, int v, int f) {
		return com.google.crypto.tink.shaded.protobuf.l_2.h(h) + v + f;
	}

	public static int combineProtoHash4(int h, int v, int f, int g) {
		return com.google.crypto.tink.shaded.protobuf.l_2.i(h) + v + f + g;
	}

	/**
	 * Adds s to the hash of v, then multiplies by h. For v=2, s=3 and h=31 the result is (2+3)*31
	 * = 155.
	 */
	public static int mixHashMultiply(int v, int s, int h) {
		return (Integer.hashCode(v) + s) * h;
	}

	public static int combineBundledHash3(int h, int v1, int v2) {
		return u0_2.a(h) + v1 + v2;
	}

	public static int combineBundledHash4(int h, int v1, int v2, int v3) {
		return u0_2.a(h) + v1 + v2 + v3;
	}

	/**
	 * Follows the same pattern, with Hashing.hashOf(str) in place of the int hash.
	 */
	public static int hashStringMultiply(String str, int s, int h) {
		return (Hashing.hashOf(str) + s) * h;
	}

	/**
	 * Consumes the next element and null-checks it through getClass. It then returns a new
	 * ClassCastException for the caller to throw, without throwing it. An exhausted iterator
	 * throws NoSuchElementException instead.
	 */
	public static ClassCastException castFailure(Iterator it) {
		it.next().getClass();
		return new ClassCastException();
	}

	/**
	 * For a=3, b=4, pre "w" and mid "x" the result is "w3x4".
	 */
	public static String buildStringWithInts(int a, int b, String pre, String mid) {
		return new StringBuilder(pre).append(a).append(mid).append(b).toString();
	}

	public static String buildStringWithInt(String pre, int a, String mid) {
		return new StringBuilder(pre).append(a).append(mid).toString();
	}

	public static String concatThree(String s1, String mid, String s2) {
		return s1 + mid + s2;
	}

	public static String buildErrorMessage(String pre, Throwable t, String mid, String post) {
		return new StringBuilder(pre).append(t).append(mid).append(post).toString();
	}

	/**
	 * These helpers append to the caller's builder, so its contents keep growing across calls; the
	 * returned string is a snapshot of it.
	 */
	public static String appendIntAndString(StringBuilder sb, int i, String s) {
		sb.append(i);
		sb.append(s);
		return sb.toString();
	}

	public static String appendLongAndString(StringBuilder sb, long l, String s) {
		sb.append(l);
		sb.append(s);
		return sb.toString();
	}

	public static String appendStringAndChar(StringBuilder sb, String s, char c) {
		sb.append(s);
		sb.append(c);
		return sb.toString();
	}

	public static String appendTwoStrings(StringBuilder sb, String a, String b) {
		sb.append(a);
		sb.append(b);
		return sb.toString();
	}

	public static StringBuilder newBuilderWithInt(String pre, int a, String mid) {
		return new StringBuilder(pre).append(a).append(mid);
	}

	public static StringBuilder newBuilderWithTwo(String a, String b, String c) {
		return new StringBuilder(a).append(b).append(c);
	}

	public static StringBuilder newBuilderWithFour(String a, String b, String c, String d, String e) {
		return new StringBuilder(a).append(b).append(c).append(d).append(e);
	}

	/**
	 * The map is copied first, so later changes to the original do not show through the returned
	 * read-only view.
	 */
	public static Map unmodifiableCopy(HashMap map) {
		return Collections.unmodifiableMap(new HashMap(map));
	}

	/**
	 * Stores the finished combination in the list and returns a fresh empty one for the next
	 * group.
	 */
	public static ConfigCombination addAndReturnNew(ArrayList list, ConfigCombination cb) {
		list.add(cb);
		return new ConfigCombination();
	}

	/**
	 * Appends one entry with the default setting to ba, then adds cb, which need not be ba, to the
	 * list.
	 */
	public static ConfigCombination bindAndAdd(EntryType bp, EntrySize bc, ConfigCombination ba, ArrayList list, ConfigCombination cb) {
		ba.add(factories.ConfigEntries.create(bp, bc, ConfigEntry.DEFAULT_SETTING));
		list.add(cb);
		return new ConfigCombination();
	}

	// Closes or releases the resource in the way its type requires.
	public static void closeResource(AutoCloseable r) throws Exception {
		if (r instanceof AutoCloseable) {
			r.close();
		} else if (r instanceof ExecutorService) {
			ExecutorService es = (ExecutorService) r;
			// The executor is shut down and awaited in one-day steps until it terminates; the
			// common pool and an already terminated executor are left alone. On the first
			// interrupt it switches to shutdownNow, and the thread's interrupt flag is restored at
			// the end.
			if (es != ForkJoinPool.commonPool() && !es.isTerminated()) {
				es.shutdown();
				boolean terminated = false;
				boolean interrupted = false;
				while (!terminated) {
					try {
						terminated = es.awaitTermination(1, TimeUnit.DAYS);
					} catch (InterruptedException e) {
						if (!interrupted) {
							es.shutdownNow();
							interrupted = true;
						}
					}
				}
				if (interrupted) {
					Thread.currentThread().interrupt();
				}
			}
		} else if (r instanceof TypedArray) {
			((TypedArray) r).recycle();
		} else if (r instanceof MediaMetadataRetriever) {
			((MediaMetadataRetriever) r).release();
		} else if (r instanceof MediaDrm) {
			((MediaDrm) r).release();
		} else {
			errors.Failures.unsupported();
		}
	}

	public static void releaseIfNonNull(Object resource) {
		// Returns at once for null; a non-null resource leads to actions.Checks.fail().
		if (resource == null) return;
		actions.Checks.fail();
	}

	public static void logErrorMessage(String pre, Throwable t, char c, logging.LogSink log) {
		log.write(new StringBuilder(pre).append(t).append(c).toString());
	}

	/**
	 * Wraps s in a Signal and submits it to self.
	 */
	public static void sendMessageTo(String s, SuspendCallable self) {
		self.submit(new signals.Signal(s));
	}

	/**
	 * Adds the given tag entry and then an entry built from a, b and def, so the list grows by
	 * two.
	 */
	public static void addPair(ConfigCombination list, ConfigEntry tag, EntryType a, EntrySize b, EntrySetting def) {
		list.add(tag);
		list.add(factories.ConfigEntries.create(a, b, def));
	}

	/**
	 * Adds two entries in argument order, both with the default setting.
	 */
	public static void addTwoPairs(EntryType a1, EntrySize b1, ConfigCombination list, EntryType a2, EntrySize b2) {
		EntrySetting def = ConfigEntry.DEFAULT_SETTING;
		list.add(factories.ConfigEntries.create(a1, b1, def));
		list.add(factories.ConfigEntries.create(a2, b2, def));
	}

	/**
	 * Follows the same additive pattern as the other combiners, using o1_2.b for the first term.
	 */
	public static int combineBillingHash3(int w, int s, int h) {
		return o1_2.b(w) + s + h;
	}

	public static int combineBillingHash4(int w, int h, int m, int r) {
		return o1_2.b(w) + h + m + r;
	}
}
