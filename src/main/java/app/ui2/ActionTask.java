/*
 * Runs one of three actions picked by $variant, casting both Object fields differently for each:
 * open a character web page, pass a related subject's id to a callback, or read HTTP/2 frames
 * until input ends and then close the connection and the reader.
 */
package app.ui2;

import android.content.Context;

import app.model.CharacterItem;
import app.model.RelatedSubject;
import app.util.UrlUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

import java.io.IOException;

public final class ActionTask implements Function0<Object> {
	public final /* synthetic */ int $variant;
	public final /* synthetic */ Object $complexEntry;
	public final /* synthetic */ Object $tagObj;

	/**
	 * Types must match the variant: 0 takes a Context entry and a CharacterItem tag, and 1 takes a
	 * Function1 entry and a RelatedSubject tag.
	 */
	public /* synthetic */ ActionTask(Object entry, int variant, Object tag) {
		this.$variant = variant;
		this.$complexEntry = entry;
		this.$tagObj = tag;
	}

	/**
	 * The connection goes to $tagObj and the reader to $complexEntry, the reverse of the parameter
	 * order.
	 */
	public ActionTask(Http2Connection connection, Http2Reader reader) {
		this.$variant = 2;
		this.$tagObj = connection;
		this.$complexEntry = reader;
	}

	@Override
	public final Object invoke() {
		switch (this.$variant) {
			case 0:
				// open web with char id
				String url = "https://bgm.tv/character/" + ((CharacterItem) this.$tagObj).id;
				UrlUtils.openUrl((Context) this.$complexEntry, url);
				break;
			case 1:
				// subject id
				Integer id2 = ((RelatedSubject) this.$tagObj).id;
				((Function1) this.$complexEntry).invoke(id2);
				break;
			default: {
				Http2Connection conn = (Http2Connection) this.$tagObj;
				Http2Reader reader = (Http2Reader) this.$complexEntry;
				// The frames go to the connection's own reader handler.
				Http2Reader.Handler handler = conn.new ReaderRunnable(reader);

				try {
					// A missing SETTINGS preface is turned into an IOException, so it ends as a
					// protocol error.
					if (!reader.nextFrame(true, handler)) {
						throw new IOException("Required SETTINGS preface not received");
					}
					while (true) {
						boolean next = reader.nextFrame(false, handler);
						if (!next) break;
					}
				} catch (IOException e) {
					// I/O failures close with PROTOCOL_ERROR and keep the exception as the cause,
					// then return without rethrowing.
					conn.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
					Util.closeQuietly(reader);
					return Unit.INSTANCE;
				} catch (Throwable th) {
					// Other failures close with INTERNAL_ERROR and are rethrown after the reader
					// is closed.
					conn.close$okhttp(ErrorCode.INTERNAL_ERROR, ErrorCode.INTERNAL_ERROR, null);
					Util.closeQuietly(reader);
					throw th;
				}
				conn.close$okhttp(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null);
				Util.closeQuietly(reader);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
