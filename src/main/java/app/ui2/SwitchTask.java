package app.ui2;

import app.model.TagInfo;

import kotlinx.serialization.internal.EnumDescriptor;

/**
 * One task type covers three cases, chosen by $variant. The two stored objects must match the
 * casts of that case, or invoke throws ClassCastException.
 */
public final class SwitchTask implements U2.a_2 {
	public final /* synthetic */ int $variant;
	public final /* synthetic */ Object $complexEntry;
	public final /* synthetic */ Object $tagObj;
	public final /* synthetic */ int $code;

	public /* synthetic */ SwitchTask(int code, int variant, Object entry, Object tag) {
		this.$variant = variant;
		this.$complexEntry = entry;
		this.$tagObj = tag;
		this.$code = code;
	}

	public SwitchTask(int code, String name, EnumDescriptor descriptor) {
		this.$variant = 2;
		this.$code = code;
		this.$complexEntry = name;
		this.$tagObj = descriptor;
	}

	@Override
	public final Object invoke() {
		int p;
		switch (this.$variant) {
			case 0:
				TagInfo tagInfo = (TagInfo) this.$tagObj;
				String str = tagInfo.name;
				Integer num = this.$code;
				((U2.e_2) this.$complexEntry).invoke(str, num);
				return H2.F_2.a;
			case 1:
				c3.l_2 resolver = (c3.l_2) this.$complexEntry;
				String str2 = (String) this.$tagObj;
				p = this.$code;
				return resolver.a(p, str2);
			// Any variant other than 0 or 1 ends up here. The three-argument constructor always
			// sets 2.
			default:
				String str3 = (String) this.$complexEntry;
				EnumDescriptor desc = (EnumDescriptor) this.$tagObj;
				return EnumDescriptor.e(this.$code, str3, desc);
		}
	}
}
