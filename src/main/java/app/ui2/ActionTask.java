package app.ui2;

import android.content.Context;

import app.model.CharacterItem;
import app.model.RelatedSubject;
import app.view.Navigator;

import java.io.IOException;

public final class ActionTask implements U2.a_2 {
	public final /* synthetic */ int $variant;
	public final /* synthetic */ Object $complexEntry;
	public final /* synthetic */ Object $tagObj;

	public /* synthetic */ ActionTask(Object entry, int variant, Object tag) {
		this.$variant = variant;
		this.$complexEntry = entry;
		this.$tagObj = tag;
	}

	/**
	 * Fixes the variant at 2. The reader goes into $complexEntry and the connection into $tagObj.
	 */
	public ActionTask(v3.n_2 connection, v3.r reader) {
		this.$variant = 2;
		this.$tagObj = connection;
		this.$complexEntry = reader;
	}

	@Override
	public final Object invoke() {
		switch (this.$variant) {
			case 0:
				// open web with char id
				String url = B.l0_2.g(((CharacterItem) this.$tagObj).id, "https://bgm.tv/character/");
				Navigator.openUrl((Context) this.$complexEntry, url);
				break;
			case 1:
				// subject id
				Integer id2 = ((RelatedSubject) this.$tagObj).id;
				((U2.c_2) this.$complexEntry).invoke(id2);
				break;
			default: {
				v3.n_2 conn = (v3.n_2) this.$tagObj;
				v3.r reader = (v3.r) this.$complexEntry;

				try {
					// The first read passes true and must succeed, because an HTTP/2 connection
					// has to open with SETTINGS.
					if (!reader.a(true, this)) {
						throw new IOException("Required SETTINGS preface not received");
					}
					// Reads until a returns false. That clean end reports codes 1 and 9.
					while (true) {
						boolean next = reader.a(false, this);
						if (!next) break;
					}
				} catch (IOException e) {
					// An IOException is reported with the exception and then swallowed. Any other
					// Throwable reports 3, 3 and is rethrown. d(reader) runs on every exit path.
					conn.a(2, 2, e);
					p3.b_2.d(reader);
					return H2.F_2.a;
				} catch (Throwable th) {
					conn.a(3, 3, null);
					p3.b_2.d(reader);
					throw th;
				}
				conn.a(1, 9, null);
				p3.b_2.d(reader);
				break;
			}
		}
		return H2.F_2.a;
	}
}
