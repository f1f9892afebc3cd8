/*
 * Runs one of three tasks picked by $variant: a two-argument callback with a tag's name and $code,
 * a Regex search from index $code, or $code object descriptors named after an enum's elements.
 */
package app.ui2;

import app.model.TagInfo;
import java.util.stream.IntStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class SwitchTask implements Function0<Object> {
	public final /* synthetic */ int $variant;
	public final /* synthetic */ Object $complexEntry;
	public final /* synthetic */ Object $tagObj;
	public final /* synthetic */ int $code;

	/**
	 * Field types must match the variant: 0 needs a Function2 entry and a TagInfo tag, and 1 needs
	 * a Regex entry and a String tag.
	 */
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
				((Function2) this.$complexEntry).invoke(str, num);
				return Unit.INSTANCE;
			case 1:
				Regex resolver = (Regex) this.$complexEntry;
				String str2 = (String) this.$tagObj;
				p = this.$code;
				// Returns a MatchResult or null; a start index outside 0 to the string length
				// throws IndexOutOfBoundsException.
				return resolver.find(str2, p);
			default:
				String str3 = (String) this.$complexEntry;
				EnumDescriptor desc = (EnumDescriptor) this.$tagObj;
				// For the name "Color", elements RED and BLUE, and $code 2, this yields
				// descriptors "Color.RED" and "Color.BLUE"; $code 0 gives an empty array.
				return IntStream.range(0, this.$code).mapToObj(i -> SerialDescriptorsKt.buildSerialDescriptor(str3 + "." + desc.getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE)).toArray(SerialDescriptor[]::new);
		}
	}
}
