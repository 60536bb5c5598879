/*
 * Exercises the number-guessing game through its own windows: each test runs on the JavaFX thread
 * via fx, finds buttons by id and menu items by id or text in the live scene graphs, fires them,
 * then checks window titles, the app's fields and the digit images. Each test starts from a fresh
 * launch, because launch resets the static counter and log before building a new app, and closeAll
 * hides every window afterwards. Buttons 10 to 12 pick a slot, a digit button fills it, and 13
 * judges the guess.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javafx.application.Platform;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the game as a player does: the real windows, buttons and menu items, on the FX thread. */
class repoto3Test {
	/**
	 * Lets a test body throw checked exceptions, which Runnable cannot.
	 */
	interface Step {
		void run() throws Exception;
	}

	repoto3 app;

	@BeforeAll
	static void startFx() {
		// Without this, hiding every window in closeAll would end the FX runtime, and later tests
		// could not run.
		Platform.setImplicitExit(false);
		Platform.startup(() -> {
		});
	}

	/**
	 * Runs the step on the FX thread and blocks up to 60 seconds; any throwable, assertion
	 * failures included, is handed back so get rethrows it (wrapped in ExecutionException) and
	 * fails the test on the JUnit thread.
	 */
	static void fx(Step step) throws Exception {
		CompletableFuture<Void> done = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				step.run();
				done.complete(null);
			} catch (Throwable t) {
				done.completeExceptionally(t);
			}
		});
		done.get(60, TimeUnit.SECONDS);
	}

	@BeforeEach
	void launch() throws Exception {
		// The static fields start as a fresh launch has them.
		repoto3.counter = 0;
		repoto3.log = new String[12];
		// The Stage must be built on the FX thread, so construction and start go through fx.
		fx(() -> {
			app = new repoto3();
			app.start(new Stage());
		});
	}

	@AfterEach
	void closeAll() throws Exception {
		// Copies the window list first, since hiding a window removes it from the live list being
		// iterated.
		fx(() -> List.copyOf(Window.getWindows()).forEach(Window::hide));
	}

	static Set<String> showing() {
		// Assumes every window is a Stage, as the cast would fail otherwise.
		return Window.getWindows().stream().map(w -> ((Stage) w).getTitle()).collect(Collectors.toSet());
	}

	/**
	 * Searches every window in list order and returns the first match of a depth-first,
	 * parent-before-children walk.
	 */
	static Node find(Predicate<Node> p) {
		for (Window w : Window.getWindows()) {
			Node n = find(w.getScene().getRoot(), p);
			if (n != null) {
				return n;
			}
		}
		return null;
	}

	static Node find(Node n, Predicate<Node> p) {
		if (p.test(n)) {
			return n;
		}
		if (n instanceof Parent) {
			for (Node child : ((Parent) n).getChildrenUnmodifiable()) {
				Node found = find(child, p);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static Button button(Object id) {
		// String.valueOf lets int ids such as 10 match the string id "10"; a missing id yields
		// null, so the caller's fire throws.
		return (Button) find(n -> String.valueOf(id).equals(n.getId()));
	}

	static void press(Object... ids) {
		for (Object id : ids) {
			button(id).fire();
		}
	}

	static void guess(int a, int b, int c) {
		press(10, a, 11, b, 12, c, 13);
	}

	static MenuItem item(List<MenuItem> items, Predicate<MenuItem> p) {
		for (MenuItem i : items) {
			// A Menu that itself matches is returned before its items are searched; otherwise its
			// submenu items are searched depth-first.
			MenuItem found = p.test(i) ? i : i instanceof Menu ? item(((Menu) i).getItems(), p) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static MenuItem item(Predicate<MenuItem> p) {
		return item(List.copyOf(((MenuBar) find(n -> n instanceof MenuBar)).getMenus()), p);
	}

	static void menu(String id) {
		item(i -> id.equals(i.getId())).fire();
	}

	/** The digit a slot shows, cut from Digital.jpg, or "blank" for its 3.PNG face. */
	static String shown(int slot) {
		ImageView v = (ImageView) button(slot).getGraphic();
		if (v.getImage().getUrl().endsWith("3.PNG")) {
			return "blank";
		}
		Rectangle2D r = v.getViewport();
		// Each digit is a 114 by 183 cell: for viewport (228, 183), 228/114 + 183/183*5 = 2 + 5 =
		// 7.
		return String.valueOf((int) (r.getMinX() / 114 + r.getMinY() / 183 * 5));
	}

	static void setAnswer(int... digits) {
		// Overwrites the first three entries of the random answer after start, so guesses have
		// known outcomes; needs at least three digits.
		System.arraycopy(digits, 0, repoto3.answer, 0, 3);
	}

	void assertNewRound() {
		assertEquals(0, repoto3.counter);
		assertEquals("", app.lbs[0].getText());
		assertEquals(List.of("blank", "blank", "blank"), List.of(shown(10), shown(11), shown(12)));
		int[] answer = repoto3.answer;
		// A fresh answer must be three distinct digits from 0 to 9.
		assertEquals(3, IntStream.of(answer[0], answer[1], answer[2]).filter(d -> d >= 0 && d <= 9).distinct().count(),
				"answer " + Arrays.toString(answer));
	}

	@Test
	void startOpensGameAndClosesTitle() throws Exception {
		fx(() -> {
			assertEquals(Set.of("タイトル画面"), showing());
			press(14);
			assertEquals(Set.of("数当てゲーム"), showing());
		});
	}

	@Test
	void slotThenDigitSetsThatPlace() throws Exception {
		fx(() -> {
			// A digit with no slot chosen changes none of a, b, c from 100, 101, 102.
			press(14, 7);
			assertEquals(List.of(100, 101, 102), List.of(app.a, app.b, app.c));
			assertEquals("blank", shown(10));
			press(10, 7, 11, 3);
			assertEquals(List.of(7, 3), List.of(app.a, app.b));
			assertEquals(List.of("7", "3", "blank"), List.of(shown(10), shown(11), shown(12)));
			// Picking a digit already shown in another slot blanks that slot.
			press(12, 7);
			assertEquals(7, app.c);
			assertEquals(List.of("blank", "3", "7"), List.of(shown(10), shown(11), shown(12)));
		});
	}

	@Test
	void decideAddsEatBiteLine() throws Exception {
		fx(() -> {
			press(14);
			setAnswer(1, 2, 3);
			// Against 123, guess 329 has 2 in place (1 EAT) and 3 elsewhere (1 BITE); 132 has 1 in
			// place and 3, 2 swapped (1 EAT, 2 BITE).
			guess(3, 2, 9);
			assertEquals("1回目！329  1EAT-1BITE\n", app.lbs[0].getText());
			guess(1, 3, 2);
			assertEquals("1回目！329  1EAT-1BITE\n2回目！132  1EAT-2BITE\n", app.lbs[0].getText());
			// 決定 right after a slot, with no digit, still judges the guess as it stands.
			press(10, 13);
			assertTrue(app.lbs[0].getText().endsWith("3回目！132  1EAT-2BITE\n"), app.lbs[0].getText());
		});
	}

	@Test
	void rightGuessOpensGameClear() throws Exception {
		fx(() -> {
			((TextField) find(n -> n instanceof TextField)).setText("太郎");
			press(14);
			setAnswer(1, 2, 3);
			guess(4, 5, 6);
			guess(1, 2, 3);
			assertEquals(Set.of("数当てゲーム", "GAMECLEAR"), showing());
			assertEquals("太郎さん「2」回目で正解です!", app.lbs[1].getText());
			press(17);
			assertEquals(Set.of("数当てゲーム"), showing());
			assertNewRound();
			guess(repoto3.answer[0], repoto3.answer[1], repoto3.answer[2]);
			press(18);
			assertEquals(Set.of(), showing());
		});
	}

	@Test
	void twelfthWrongGuessOpensGameOver() throws Exception {
		fx(() -> {
			press(14);
			setAnswer(1, 2, 3);
			for (int i = 0; i < 11; i++) {
				guess(4, 5, 6);
			}
			assertEquals(Set.of("数当てゲーム"), showing());
			guess(4, 5, 6);
			assertEquals(Set.of("数当てゲーム", "GAMEOVER"), showing());
			// The round is over: a thirteenth 決定 adds no guess.
			guess(4, 5, 6);
			assertEquals(12, repoto3.counter);
			press(15);
			assertEquals(Set.of("数当てゲーム"), showing());
			assertNewRound();
			setAnswer(1, 2, 3);
			for (int i = 0; i < 12; i++) {
				guess(4, 5, 6);
			}
			press(16);
			assertEquals(Set.of(), showing());
		});
	}

	@Test
	void colorMenuSetsBackground() throws Exception {
		fx(() -> {
			press(14);
			// The title window is hidden by now, so the only window left is the game.
			Stage game = (Stage) Window.getWindows().get(0);
			menu("red");
			assertEquals(Color.RED, game.getScene().getFill());
			menu("yellow");
			assertEquals(Color.YELLOW, game.getScene().getFill());
			menu("shoki");
			assertEquals(Color.GRAY, game.getScene().getFill());
		});
	}

	@Test
	void restartMenuStartsNewRound() throws Exception {
		fx(() -> {
			press(14);
			// Repeats many rounds so the distinct-digit check in assertNewRound meets many random
			// answers.
			for (int i = 0; i < 200; i++) {
				guess(4, 5, 6);
				menu("restart");
				assertNewRound();
			}
		});
	}

	@Test
	void rulesMenuHoldsRules() throws Exception {
		fx(() -> {
			press(14);
			Menu rules = (Menu) item(i -> "ルール".equals(i.getText()));
			String text = rules.getItems().get(0).getText();
			assertTrue(text.contains("12回以内") && text.contains("EAT") && text.contains("BITE"), text);
		});
	}
}
