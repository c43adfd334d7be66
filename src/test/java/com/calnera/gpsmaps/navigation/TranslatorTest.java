/*
 * Drives the translator, history and conversation screens under Robolectric, with every
 * translation answered by one TestServer shared by the class. The helpers pop the intent an
 * activity started and build its target, lay out RecyclerViews so their rows exist, find a history
 * tab's list, and type text, then wait for the translated result. The first test covers
 * translating, favouriting, swapping languages and reopening a saved translation. The second test
 * fills the databases directly and works through the history tabs. The third test exchanges three
 * conversation turns, then reopens the saved conversation and checks what it speaks.
 */
package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calnera.gpsmaps.navigation.Translator.ConversationActivity;
import com.calnera.gpsmaps.navigation.Translator.DataBases.Conversation;
import com.calnera.gpsmaps.navigation.Translator.DataBases.DataBaseConversation;
import com.calnera.gpsmaps.navigation.Translator.DataBases.DataBaseTranslation;
import com.calnera.gpsmaps.navigation.Translator.DataBases.Message;
import com.calnera.gpsmaps.navigation.Translator.DataBases.Translation;
import com.calnera.gpsmaps.navigation.Translator.Fragments.ConversationsFragment;
import com.calnera.gpsmaps.navigation.Translator.Fragments.FavoriteFragment;
import com.calnera.gpsmaps.navigation.Translator.Fragments.TranslationsFragment;
import com.calnera.gpsmaps.navigation.Translator.HistoryActivity;
import com.calnera.gpsmaps.navigation.Translator.TranslatorMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/** The translator, history, conversation; translations come from the in-test server. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    static TestServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Constructing the server sets app.server.url before any activity is built.
        server = new TestServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void idle() {
        // Runs the tasks already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Takes the next intent that from started and asserts its target class. It then builds that
     * activity with the same intent, so the extras reach it, and takes it through setup. Each call
     * consumes one recorded intent.
     */
    static <T> T started(android.app.Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) expected, next).setup().get();
    }

    /** Lays a list out like a screen would, so its rows exist. */
    static RecyclerView rows(RecyclerView list) {
        // A RecyclerView creates row views only when it is laid out. The fixed 1080x1920 size
        // gives it room for the rows, and calling this again after the data changes rebinds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Finds the fragment of the given type among those attached to the history screen and returns
     * its R.id.list. requireView throws if the fragment's view does not exist yet, so the tab has
     * to be selected and the looper idled first.
     */
    static RecyclerView page(HistoryActivity h, Class<?> type) {
        for (Fragment f : h.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView().findViewById(R.id.list);
        }
        throw new AssertionError(type.getName());
    }

    static TranslatorMainActivity openTranslator() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen's translator button; idle lets the click's posted work run before the
        // started intent is read.
        home.findViewById(R.id.translator).performClick();
        idle();
        return started(home, TranslatorMainActivity.class);
    }

    static void translate(TranslatorMainActivity t, String text, String expected) {
        // The reply comes back through the server on another thread, hence the wait on the result
        // text.
        t.getTextFrom().setText(text);
        t.findViewById(R.id.translate).performClick();
        TestServer.waitFor(() -> text(t, R.id.text_to).equals(expected));
    }

    @Test
    public void translatesKeepsHistoryFavoritesAndReopens() {
        TranslatorMainActivity t = openTranslator();
        // With the input empty, the click is refused with a toast.
        t.findViewById(R.id.translate).performClick();
        assertEquals("please enter text!", ShadowToast.getTextOfLatestToast());

        translate(t, "hello", "[fr] hello");              // English -> French
        t.getFavorite().performClick();
        // The switcher swaps the two language spinners, so the next request asks for en.
        t.findViewById(R.id.switcher).performClick();      // French -> English
        assertEquals("French", t.getTranslateFrom().getSelectedItem());
        assertEquals("English", t.getTranslateTo().getSelectedItem());
        translate(t, "bonjour", "[en] bonjour");

        // Both translations were saved, but only the first one was favourited.
        DataBaseTranslation db = new DataBaseTranslation(t);
        assertEquals(2, db.getAllTranslations().size());
        List<Translation> favorites = db.getAllFavoriteTranslations();
        assertEquals(1, favorites.size());
        assertEquals("[fr] hello", favorites.get(0).getTranslated());

        // The history and conversation buttons are checked only through the intents they start;
        // those activities are not built here.
        t.findViewById(R.id.history).performClick();
        assertEquals(HistoryActivity.class.getName(),
                shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        t.findViewById(R.id.conversation).performClick();
        assertEquals(ConversationActivity.class.getName(),
                shadowOf(t).getNextStartedActivity().getComponent().getClassName());

        // Opening the translator with a translation id restores the text, the result and the
        // source language from the database.
        Intent saved = new Intent(t, TranslatorMainActivity.class)
                .putExtra(Constants.translation_id, favorites.get(0).getT_id());
        TranslatorMainActivity shown = Robolectric.buildActivity(TranslatorMainActivity.class, saved).setup().get();
        assertEquals("hello", text(shown, R.id.text_from));
        assertEquals("[fr] hello", text(shown, R.id.text_to));
        assertEquals("English", shown.getTranslateFrom().getSelectedItem());
    }

    @Test
    public void historyTabsFavoriteTranslationAndConversation() {
        // Seeds the databases directly: two translations, of which only "one" is a favourite, and
        // two conversations made from the same objects. cId is the id of the first conversation.
        DataBaseTranslation db = new DataBaseTranslation(RuntimeEnvironment.getApplication());
        for (String word : new String[]{"one", "two"}) {
            Translation tr = new Translation();
            tr.setText(word);
            tr.setTranslated("[de] " + word);
            tr.setTranslate_from("en");
            tr.setTranslate_to("de");
            tr.set_favorite(word.equals("one") ? 1 : 0);
            db.insertTranslation(tr);
        }
        Conversation c = new Conversation();
        c.setConversation_name("Conversation");
        Message m = new Message();
        m.setText("hi");
        DataBaseConversation conversations = new DataBaseConversation(RuntimeEnvironment.getApplication());
        long cId = conversations.createConversation(c, m);
        conversations.createConversation(c, m);

        TranslatorMainActivity t = Robolectric.buildActivity(TranslatorMainActivity.class).setup().get();
        t.findViewById(R.id.history).performClick();
        HistoryActivity h = started(t, HistoryActivity.class);
        // Lets the ViewPager create its fragments before page() looks for them.
        idle();

        // Favorite tab: the favourite opens in the translator; unfavourite empties the tab.
        RecyclerView fav = rows(page(h, FavoriteFragment.class));
        assertEquals(1, fav.getAdapter().getItemCount());
        // Tapping the row opens the translator with that translation's text.
        fav.getChildAt(0).performClick();
        TranslatorMainActivity opened = started(h, TranslatorMainActivity.class);
        assertEquals("one", text(opened, R.id.text_from));
        // One tap on the row's favourite icon clears the flag and removes the row from both the
        // adapter and the database.
        fav.getChildAt(0).findViewById(R.id.favorite).performClick();
        assertEquals(0, fav.getAdapter().getItemCount());
        assertEquals(0, db.getAllFavoriteTranslations().size());

        // Translation tab: delete one.
        h.getBinding().viewPager.setCurrentItem(1);
        // Tab 1 is the translations list; idle creates its view.
        idle();
        RecyclerView all = rows(page(h, TranslationsFragment.class));
        // Both translations remain, because unfavouriting did not delete anything.
        assertEquals(2, all.getAdapter().getItemCount());
        all.getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(1, db.getAllTranslations().size());
        assertEquals(1, all.getAdapter().getItemCount());

        // Conversation tab: rename (empty refused), open, delete both through the first row.
        h.getBinding().viewPager.setCurrentItem(2);
        idle();
        RecyclerView convs = rows(page(h, ConversationsFragment.class));
        // The edit button opens a rename dialog. Saving an empty name shows a toast, and the
        // dialog stays open.
        convs.getChildAt(0).findViewById(R.id.edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_conversation_name)).setText("");
        dialog.findViewById(R.id.save).performClick();
        assertEquals("please enter name!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_conversation_name)).setText("Trip");
        dialog.findViewById(R.id.save).performClick();
        // Lays the list out again so the row shows the new name.
        rows(convs);
        assertEquals("Trip", text(convs.getChildAt(0), R.id.name));
        convs.getChildAt(0).performClick();
        Intent open = shadowOf(h).getNextStartedActivity();
        // Tapping the first row opens the conversation whose id is cId.
        assertEquals(cId, open.getIntExtra(Constants.conversation_id, 0));
        convs.getChildAt(0).findViewById(R.id.delete).performClick();
        // The list is laid out again between the two deletes, so child 0 is the row that remains.
        rows(convs).getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(0, convs.getAdapter().getItemCount());
        assertEquals(0, conversations.getAllConversation().size());
    }

    @Test
    public void conversationTakesTurnsSavesReopensAndSpeaks() {
        TranslatorMainActivity t = Robolectric.buildActivity(TranslatorMainActivity.class).setup().get();
        t.findViewById(R.id.conversation).performClick();
        ConversationActivity c = started(t, ConversationActivity.class);
        String[] said = {"hello", "bonjour", "how are you"};
        String[] heard = {"[fr] hello", "[en] bonjour", "[fr] how are you"};
        // Turns alternate direction, giving fr, en, fr. Waiting for the message count to reach n
        // makes each reply arrive before the next turn is sent.
        for (int i = 0; i < 3; i++) {
            final int n = i + 1;
            ((EditText) c.findViewById(R.id.edt)).setText(said[i]);
            c.findViewById(R.id.translate).performClick();
            TestServer.waitFor(() -> c.getMessages().size() == n);
        }
        RecyclerView list = rows(c.findViewById(R.id.recyclerView));
        for (int i = 0; i < 3; i++) {
            assertEquals(heard[i], text(list.getChildAt(i), R.id.translated_text));
            // View types alternate by position, giving 0, 1, 0.
            assertEquals(i % 2, list.getAdapter().getItemViewType(i)); // left, right, left
        }

        // The three turns were saved as a single conversation.
        List<Conversation> saved = new DataBaseConversation(c).getAllConversation();
        assertEquals(1, saved.size());
        Intent again = new Intent(c, ConversationActivity.class)
                .putExtra(Constants.conversation_id, saved.get(0).getId());
        // Reopening with the conversation id reloads all three messages from the database.
        ConversationActivity reopened = Robolectric.buildActivity(ConversationActivity.class, again).setup().get();
        RecyclerView shown = rows(reopened.findViewById(R.id.recyclerView));
        assertEquals(3, shown.getAdapter().getItemCount());
        assertEquals("bonjour", text(shown.getChildAt(1), R.id.text));
        // Tapping a message speaks its translation through the shadowed TextToSpeech.
        shown.getChildAt(1).performClick();
        assertEquals("[en] bonjour", shadowOf(reopened.getTts()).getLastSpokenText());
    }
}
