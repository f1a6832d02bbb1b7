package de.solrerel.elbphilharmonieorchester.bindings;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.pixplicity.htmlcompat.HtmlCompat;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.util.UlTagHandler;

import java.util.List;

/**
 * Bindings to textViews
 * contains additional binding to show html text
 */
public class TextViewBindings {

    /**
     * set the color of a text string based text color
     *
     * @param textView    current instance
     * @param colorString hex string
     */
    public static void setColor(TextView textView, String colorString) {
        textView.setTextColor(Color.parseColor(colorString));
    }

    /**
     * set the text when containing a html string
     *
     * @param textView   text view instance
     * @param htmlString to fill label
     */
    public static void setHtml(TextView textView, String htmlString, boolean disableLinkify) {
        // The flags overload exists only from API 24; older devices use the deprecated
        // single-argument call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(htmlString));
        } else {
            textView.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY));
        }

        if (!disableLinkify) {
            // Linkify rescans the text and can replace links already created from anchor tags.
            Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        }
    }

    /**
     * get lines of view depending on the size -> set maxlines
     *
     * @param textView
     * @param ellipse  is set to false mostly
     */
    public static void calculateLines(TextView textView, boolean ellipse) {
        if (ellipse) {
            // Drops one line per pass while the measured height cannot fit maxLines of text size,
            // e.g. 100 px at 40 px text with 3 lines becomes 2.
            if (textView.getMaxLines() > 1 && textView.getMeasuredHeight() < textView.getTextSize() * textView.getMaxLines()) {
                textView.setMaxLines(textView.getMaxLines() - 1);
                calculateLines(textView, ellipse);
            }
        }
    }

    /**
     * get lines of view depending on the size -> set maxlines
     * is called inside onGlobalLayout
     *
     * @param textView
     * @param ellipse  is set to false mostly
     */
    public static void calculateLinesPost(final TextView textView, boolean ellipse) {
        if (ellipse) {
            textView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (textView.getMaxLines() > 1 && textView.getMeasuredHeight() < textView.getTextSize() * textView.getMaxLines()) {
                                textView.setMaxLines(textView.getMaxLines() - 1);
                                calculateLines(textView, true);
                            }
                            // Removed after the first layout so the check runs only once.
                            textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
        }
    }

    /**
     * interface if multiple listener for clickable span
     */
    public interface onWordClickListener {
        /**
         * listens to button event of clicked word
         */
        public void onWordClicked();
    }

    /**
     * make several words of the text clickable, each with its own listener
     */
    public static void onClickMultipleWords(TextView textView, List<String> wordMarks, final List<onWordClickListener> listeners) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String textViewString = textView.getText().toString();
        ssb.append(textViewString);

        for (int i = 0; i < wordMarks.size(); i++) {
            // Only the first occurrence is linked; a word not present gives -1 and setSpan throws.
            final int startIndexOfLink = textViewString.indexOf(wordMarks.get(i));
            final int endIndexOfLink = startIndexOfLink + wordMarks.get(i).length();
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            final int textColor = textView.getCurrentTextColor();
            final int finalI = i;
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // listeners must be at least as long as wordMarks, matched by index.
                    listeners.get(finalI).onWordClicked();
                }

                @Override
                public void updateDrawState(TextPaint ds) { // override updateDrawState
                    super.updateDrawState(ds);
                    // Keeps the current text colour instead of the default link colour.
                    ds.setColor(textColor);
                }
            }, startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ssb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the press highlight on clicked words.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public static void setFontHtml(TextView textView, String htmlString) {
        // List tags are renamed so the UlTagHandler processes them instead of the default HTML
        // handling.
        final String htmlStringUl = htmlString.replace("<li>", UlTagHandler.HTML_TAG_LI_OPENING);
        final String htmlStringLi = htmlStringUl.replace("</li>", UlTagHandler.HTML_TAG_LI_CLOSING);

        Spanned htmlSpanned = HtmlCompat.fromHtml(textView.getContext(), htmlStringLi, Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Html.FROM_HTML_MODE_LEGACY : Html.FROM_HTML_MODE_LEGACY, null, new UlTagHandler(), (String tag, Object output) -> {
            // Bold and strong tags get the Text_K style in place of plain bold.
            if ("strong".equalsIgnoreCase(tag) || "b".equalsIgnoreCase(tag)) {
                return new TextAppearanceSpan(textView.getContext(), R.style.Text_K);
            }
            return output;
        });
        textView.setText(htmlSpanned);
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        // Linkify drops the links created from anchor tags, so they are applied again.
        URLSpan[] htmlLinks = htmlSpanned.getSpans(0, htmlSpanned.length(), URLSpan.class);
        if (htmlLinks.length > 0) {
            SpannableString linked = SpannableString.valueOf(textView.getText());
            for (URLSpan link : htmlLinks) {
                int start = htmlSpanned.getSpanStart(link);
                int end = htmlSpanned.getSpanEnd(link);
                for (URLSpan overlapping : linked.getSpans(start, end, URLSpan.class)) {
                    linked.removeSpan(overlapping);
                }
                linked.setSpan(link, start, end, htmlSpanned.getSpanFlags(link));
            }
            textView.setText(linked);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
