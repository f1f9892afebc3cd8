package app.ui2;

import android.content.Context;

import app.model.CharacterItem;
import app.model.RelatedSubject;
import app.util.UrlUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.IOException;

public final class ActionTask implements Function0<Object> {
	public final /* synthetic */ int $variant;
	public final /* synthetic */ Object $complexEntry;
	public final /* synthetic */ Object $tagObj;

	public /* synthetic */ ActionTask(Object entry, int variant, Object tag) {
		this.$variant = variant;
		this.$complexEntry = entry;
		this.$tagObj = tag;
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
		}
		return Unit.INSTANCE;
	}
}
