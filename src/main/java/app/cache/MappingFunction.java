package app.cache;

import android.util.Log;

import com.posthog.surveys.SurveyAppearancePosition;
import com.posthog.surveys.SurveyAppearanceWidgetType;
import com.posthog.surveys.SurveyMatchType;
import com.posthog.surveys.SurveyQuestionBranchingType;
import com.posthog.surveys.SurveyQuestionType;
import com.posthog.surveys.SurveyRatingDisplayType;
import com.posthog.surveys.SurveySchedule;
import com.posthog.surveys.SurveyTextContentType;
import com.posthog.surveys.SurveyType;

import e0.f2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kb.y0_2;

/**
 * Holds one of several unrelated single-argument mappings, chosen by kind; the default branch
 * covers every kind above 28.
 */
public final class MappingFunction implements Function1 {
	public final int kind;

	public MappingFunction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				// Arrays are rendered element by element as "[a, b, ...]".
				// Anything that is not an object array, null included, falls back to
				// String.valueOf, so null yields "null".
				if (!(obj instanceof Object[])) {
					return String.valueOf(obj);
				}
				Object[] array = (Object[]) obj;
				// A fresh kind-0 mapper is passed down so nested arrays are rendered the same way.
				MappingFunction mappingFunction = new MappingFunction(0);
				StringBuilder builder = new StringBuilder();
				builder.append("[");
				int count = 0;
				for (Object element : array) {
					count++;
					// The separator goes before every element but the first, so an empty array
					// gives "[]".
					if (count > 1) {
						builder.append((CharSequence) ", ");
					}
					StringsKt.appendElement(builder, element, mappingFunction);
				}
				builder.append("]");
				return builder.toString();
			case 1:
				((List) obj).getClass();
				return kotlin.Unit.INSTANCE;
			case 2:
				return a1.l_2.b;
			case 3:
				SurveyAppearancePosition surveyAppearancePosition = (SurveyAppearancePosition) obj;
				// Each getClass in the enum cases rejects null input with an exception before the
				// value is read.
				surveyAppearancePosition.getClass();
				return surveyAppearancePosition.getValue();
			case 4:
				String positionValue = (String) obj;
				positionValue.getClass();
				// The string-to-enum cases mirror the enum-to-string cases before them, one pair
				// per survey enum.
				return SurveyAppearancePosition.Companion.fromValue(positionValue);
			case 5:
				SurveyAppearanceWidgetType surveyAppearanceWidgetType = (SurveyAppearanceWidgetType) obj;
				surveyAppearanceWidgetType.getClass();
				return surveyAppearanceWidgetType.getValue();
			case 6:
				String widgetTypeValue = (String) obj;
				widgetTypeValue.getClass();
				return SurveyAppearanceWidgetType.Companion.fromValue(widgetTypeValue);
			case 7:
				SurveyMatchType surveyMatchType = (SurveyMatchType) obj;
				surveyMatchType.getClass();
				return surveyMatchType.getValue();
			case 8:
				String matchTypeValue = (String) obj;
				matchTypeValue.getClass();
				return SurveyMatchType.Companion.fromValue(matchTypeValue);
			case 9:
				SurveyQuestionType surveyQuestionType = (SurveyQuestionType) obj;
				surveyQuestionType.getClass();
				return surveyQuestionType.getValue();
			case 10:
				String questionTypeValue = (String) obj;
				questionTypeValue.getClass();
				return SurveyQuestionType.Companion.fromValue(questionTypeValue);
			case 11:
				SurveyRatingDisplayType surveyRatingDisplayType = (SurveyRatingDisplayType) obj;
				surveyRatingDisplayType.getClass();
				return surveyRatingDisplayType.getValue();
			case 12:
				String displayTypeValue = (String) obj;
				displayTypeValue.getClass();
				return SurveyRatingDisplayType.Companion.fromValue(displayTypeValue);
			case 13:
				SurveySchedule surveySchedule = (SurveySchedule) obj;
				surveySchedule.getClass();
				return surveySchedule.getValue();
			case 14:
				String scheduleValue = (String) obj;
				scheduleValue.getClass();
				return SurveySchedule.Companion.fromValue(scheduleValue);
			case 15:
				SurveyType surveyType = (SurveyType) obj;
				surveyType.getClass();
				return surveyType.getValue();
			case 16:
				String surveyTypeValue = (String) obj;
				surveyTypeValue.getClass();
				return SurveyType.Companion.fromValue(surveyTypeValue);
			// The companion methods below are static and reached through a null receiver.
			case 17:
				return ((SurveyAppearancePosition.Companion) null).a((SurveyAppearancePosition) obj);
			case 18:
				return ((SurveyAppearanceWidgetType.Companion) null).a((SurveyAppearanceWidgetType) obj);
			case 19:
				return ((SurveyMatchType.Companion) null).a((SurveyMatchType) obj);
			case 20:
				return ((SurveyQuestionBranchingType.Companion) null).a((SurveyQuestionBranchingType) obj);
			case 21:
				return ((SurveyQuestionType.Companion) null).a((SurveyQuestionType) obj);
			case 22:
				return ((SurveyRatingDisplayType.Companion) null).a((SurveyRatingDisplayType) obj);
			case 23:
				return ((SurveySchedule.Companion) null).a((SurveySchedule) obj);
			case 24:
				return ((SurveyTextContentType.Companion) null).a((SurveyTextContentType) obj);
			case 25:
				return ((SurveyType.Companion) null).a((SurveyType) obj);
			case 26:
				y0_2 billingResult = (y0_2) obj;
				// A null error field means the handler succeeded; nothing is logged and the unit
				// result is returned either way.
				if (billingResult.c != null) {
					Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: " + billingResult.c);
				}
				return kotlin.Unit.INSTANCE;
			case 27:
				y0_2 disconnectResult = (y0_2) obj;
				if (disconnectResult.c != null) {
					Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: " + disconnectResult.c);
				}
				return kotlin.Unit.INSTANCE;
			case 28:
				y0_2 updateResult = (y0_2) obj;
				if (updateResult.c != null) {
					Log.e("IN_APP_PURCHASE", "onPurchaseUpdated handler error: " + updateResult.c);
				}
				return kotlin.Unit.INSTANCE;
			default:
				f2_2 item = (f2_2) obj;
				item.getClass();
				return item.h_2;
		}
	}
}
