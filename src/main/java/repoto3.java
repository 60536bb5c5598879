/*
 * Runs a JavaFX game where the player guesses a hidden three-digit number with no repeated digit
 * in at most twelve tries. start shuffles the digits 0–9 into answer, builds title, main, GAMEOVER
 * and GAMECLEAR windows, wires every button to one MyEventHandler and the menu to
 * MyEventHandler_menu, then shows the title window. In the main window a place button (ids 10–12)
 * picks a slot, a digit button (ids 0–9) fills it, and 決定 (id 13) scores a, b and c against
 * answer[0..2] as EAT and BITE and adds a line to the history label. Both handlers share the
 * fields a, b, c, counter, log and answer, and the three restart paths (はい on either end window
 * and the やり直す menu item) each redraw answer and clear the slots, counter and log.
 */
import java.util.Random;

import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.stage.Stage;

public class repoto3 extends Application {
	/**
	 * Set by the hundreds place button and cleared when a digit lands there; while more than one
	 * place flag is set, the next digit goes to hyaku first, then ju, then ichi.
	 */
	public boolean hyaku;
	public boolean ju;
	public boolean ichi;
	/**
	 * The start values lie outside 0–9, so an empty slot never matches an answer digit, and being
	 * distinct from each other they keep two empty slots from looking like a duplicate in the slot
	 * checks.
	 */
	public int a = 100, b = 101, c = 102;
	public TextField nameField;
	public Label[] lbs;
	/**
	 * Number of guesses made in the current round, 0 to 12; it also picks the log entry,
	 * log[counter - 1].
	 */
	public static int counter = 0;
	/**
	 * eat and bite only carry counts within one scoring pass of 決定 and are set back to 0 before it
	 * ends.
	 */
	public static int eat = 0;
	public static int bite = 0;
	/**
	 * Only answer[0..2] are compared, for the hundreds, tens and ones places.
	 */
	public static int[] answer = new int[10];
	/**
	 * Holds one history line per guess, so twelve entries match the twelve-guess limit.
	 */
	public static String[] log = new String[12];
	public static String name;

	@Override
	public void start(Stage stage) throws Exception {
		//数当てゲームの配列を作る
		boolean[] used = new boolean[10];
		Random random = new Random();
		for (int i = 0; i < 10; i++) {
			used[i] = false;
		}
		// Ten draws without repeats fill all ten entries with a shuffle of 0–9, so answer[0],
		// answer[1] and answer[2] are always three different digits.
		for (int i = 0; i < 10; i++) {
			int nextInt = random.nextInt(10);
			// used marks digits already written in this pass, so a repeated draw is drawn again.
			while (used[nextInt]) {
				nextInt = random.nextInt(10);
			}
			answer[i] = nextInt;
			used[nextInt] = true;
		}
		//Canvasの作成

		Canvas canvas = new Canvas(275, 75);
		GraphicsContext gc = canvas.getGraphicsContext2D();
		Canvas canvas1 = new Canvas(275, 75);
		GraphicsContext gc1 = canvas1.getGraphicsContext2D();
		Canvas canvas2 = new Canvas(290, 75);
		GraphicsContext gc2 = canvas2.getGraphicsContext2D();

		gc.setStroke(Color.BLACK);
		gc.setFont(new Font(52));
		gc.strokeText("数当てゲーム", 0, 70);
		gc1.setStroke(Color.BLACK);
		gc1.setFont(new Font(52));
		gc1.strokeText("GAMEOVER", 0, 70);
		gc2.setStroke(Color.BLACK);
		gc2.setFont(new Font(52));
		gc2.strokeText("GAMECLEAR", 0, 70);
		//テキストフィールドの作成

		nameField = new TextField();
		nameField.setPromptText("名前を入力");
		nameField.setAlignment(Pos.TOP_CENTER);
		//ラベルの作成

		Label[] la = new Label[5];
		la[0] = new Label("名前を入力↓");
		la[1] = new Label("");
		la[2] = new Label("もう一度しますか？");
		la[3] = new Label("もう一度しますか？");
		la[4] = new Label("");
		lbs = new Label[2];
		lbs[0] = la[1];
		lbs[1] = la[4];
		//picture格納
		ImageView[] im = new ImageView[13];
		// im images go on the digit buttons and ivs images into the guess slots; both sets are
		// needed because a JavaFX node shows in only one parent at a time.
		im[0] = new ImageView("Digital.jpg");
		im[1] = new ImageView("Digital.jpg");
		im[2] = new ImageView("Digital.jpg");
		im[3] = new ImageView("Digital.jpg");
		im[4] = new ImageView("Digital.jpg");
		im[5] = new ImageView("Digital.jpg");
		im[7] = new ImageView("Digital.jpg");
		im[8] = new ImageView("Digital.jpg");
		im[6] = new ImageView("Digital.jpg");
		im[9] = new ImageView("Digital.jpg");
		//ボタンの３枚飾り
		im[10] = new ImageView("3.PNG");
		im[11] = new ImageView("3.PNG");
		im[12] = new ImageView("3.PNG");
		// 選んだ桁に表示する数字の画像
		ImageView[] ivs = new ImageView[13];
		ivs[0] = new ImageView("Digital.jpg");
		ivs[1] = new ImageView("Digital.jpg");
		ivs[2] = new ImageView("Digital.jpg");
		ivs[3] = new ImageView("Digital.jpg");
		ivs[4] = new ImageView("Digital.jpg");
		ivs[5] = new ImageView("Digital.jpg");
		ivs[6] = new ImageView("Digital.jpg");
		ivs[7] = new ImageView("Digital.jpg");
		ivs[8] = new ImageView("Digital.jpg");
		ivs[9] = new ImageView("Digital.jpg");
		//ボタンの３枚飾り
		ivs[10] = new ImageView("3.PNG");
		ivs[11] = new ImageView("3.PNG");
		ivs[12] = new ImageView("3.PNG");
		//2Dの長方形クラスの作成

		Rectangle2D rect0 = new Rectangle2D(0, 0, 114, 183);
		Rectangle2D rect1 = new Rectangle2D(114, 0, 114, 183);
		Rectangle2D rect2 = new Rectangle2D(228, 0, 114, 183);
		Rectangle2D rect3 = new Rectangle2D(342, 0, 114, 183);
		Rectangle2D rect4 = new Rectangle2D(456, 0, 114, 183);
		Rectangle2D rect5 = new Rectangle2D(0, 183, 114, 183);
		Rectangle2D rect6 = new Rectangle2D(114, 183, 114, 183);
		Rectangle2D rect7 = new Rectangle2D(228, 183, 114, 183);
		Rectangle2D rect8 = new Rectangle2D(342, 183, 114, 183);
		Rectangle2D rect9 = new Rectangle2D(456, 183, 114, 183);
		// 数字ボタン用
		im[0].setViewport(rect0);
		im[1].setViewport(rect1);
		im[2].setViewport(rect2);
		im[3].setViewport(rect3);
		im[4].setViewport(rect4);
		im[5].setViewport(rect5);
		im[6].setViewport(rect6);
		im[7].setViewport(rect7);
		im[8].setViewport(rect8);
		im[9].setViewport(rect9);
		// 桁表示用
		ivs[0].setViewport(rect0);
		ivs[1].setViewport(rect1);
		ivs[2].setViewport(rect2);
		ivs[3].setViewport(rect3);
		ivs[4].setViewport(rect4);
		ivs[5].setViewport(rect5);
		ivs[6].setViewport(rect6);
		ivs[7].setViewport(rect7);
		ivs[8].setViewport(rect8);
		ivs[9].setViewport(rect9);
		//いっぱいのボタンの作成
		Button[] btn = new Button[19];

		// Buttons 0–12 carry an image and an id equal to their index; handle parses that id back
		// to tell digit buttons (below 10) from the others.
		for (int i = 0; i < 13; i++) {
			btn[i] = new Button();
			btn[i].setGraphic(im[i]);
			btn[i].setId(String.valueOf(i));
		}
		btn[13] = new Button("決定");
		btn[13].setId(String.valueOf(13));
		btn[14] = new Button("START");
		btn[14].setId(String.valueOf(14));
		btn[15] = new Button("はい");
		btn[15].setId(String.valueOf(15));
		btn[16] = new Button("いいえ");
		btn[16].setId(String.valueOf(16));
		btn[17] = new Button("はい");
		btn[17].setId(String.valueOf(17));
		btn[18] = new Button("いいえ");
		btn[18].setId(String.valueOf(18));
		//メニュー画面の作成
		MenuBar menuBar = new MenuBar();
		menuBar.setBackground(
				new Background(new BackgroundFill(Color.LIGHTGRAY, null, null)));
		Menu menu = new Menu("メニュー");
		Menu rules = new Menu("ルール");
		MenuItem rulesText = new MenuItem(
				"三桁の数を当てよう!何回で当てられるかな？\n※12回以内に当てられないとGAMEOVERとなります。三桁の数字に被りはありません！\nヒントとして数字と桁数が当たっていた場合EATの数が、桁数は違うがその数字がどこかの桁に入っている場合にはBITEがその数だけ表示されます。");
		Menu colors = new Menu("色変え");
		colors.setId("change");
		MenuItem red = new MenuItem("赤色");
		red.setId("red");
		MenuItem yellow = new MenuItem("黄色");
		yellow.setId("yellow");
		MenuItem defaultColor = new MenuItem("初期設定");
		defaultColor.setId("shoki");
		MenuItem restart = new MenuItem("やり直す");
		restart.setId("restart");
		menuBar.getMenus().add(menu);
		menu.getItems().add(rules);
		menu.getItems().add(colors);
		menu.getItems().add(restart);
		rules.getItems().add(rulesText);
		colors.getItems().add(red);
		colors.getItems().add(yellow);
		colors.getItems().add(defaultColor);
		//ゲーム開始画面(top)の作成
		VBox titleBox = new VBox();
		titleBox.getChildren().add(canvas);
		titleBox.getChildren().add(la[0]);
		titleBox.getChildren().add(nameField);
		titleBox.getChildren().add(btn[14]);
		titleBox.setAlignment(Pos.CENTER);
		titleBox.setPadding(new Insets(10));
		titleBox.setSpacing(15);
		//メインの画面の作成
		HBox upperDigitRow = new HBox();
		upperDigitRow.getChildren().add(btn[0]);
		upperDigitRow.getChildren().add(btn[1]);
		upperDigitRow.getChildren().add(btn[2]);
		upperDigitRow.getChildren().add(btn[3]);
		upperDigitRow.getChildren().add(btn[4]);
		HBox lowerDigitRow = new HBox();
		lowerDigitRow.getChildren().add(btn[5]);
		lowerDigitRow.getChildren().add(btn[6]);
		lowerDigitRow.getChildren().add(btn[7]);
		lowerDigitRow.getChildren().add(btn[8]);
		lowerDigitRow.getChildren().add(btn[9]);
		HBox guessRow = new HBox();
		guessRow.getChildren().add(btn[10]);
		guessRow.getChildren().add(btn[11]);
		guessRow.getChildren().add(btn[12]);
		guessRow.getChildren().add(btn[13]);
		guessRow.setAlignment(Pos.TOP_LEFT);
		guessRow.setSpacing(10);
		guessRow.getChildren().add(la[1]);
		VBox digitPad = new VBox();
		digitPad.getChildren().add(upperDigitRow);
		digitPad.getChildren().add(lowerDigitRow);

		BorderPane pane = new BorderPane();
		pane.setTop(menuBar);
		pane.setCenter(guessRow);
		pane.setBottom(digitPad);
		BorderPane.setAlignment(guessRow, Pos.CENTER);
		// With no pane background, the scene fill set here and by the color menu items shows
		// behind the controls.
		pane.setBackground(null);
		//GAMEOVER画面の作成
		VBox gameOverBox = new VBox();
		gameOverBox.getChildren().add(canvas1);
		gameOverBox.getChildren().add(la[2]);
		gameOverBox.getChildren().add(btn[15]);
		gameOverBox.getChildren().add(btn[16]);
		gameOverBox.setAlignment(Pos.CENTER);
		gameOverBox.setPadding(new Insets(10));
		gameOverBox.setSpacing(15);
		//GAMECLEAR画面の作成
		VBox gameClearBox = new VBox();
		gameClearBox.getChildren().add(canvas2);
		gameClearBox.getChildren().add(la[4]);
		gameClearBox.getChildren().add(la[3]);
		gameClearBox.getChildren().add(btn[17]);
		gameClearBox.getChildren().add(btn[18]);
		gameClearBox.setAlignment(Pos.CENTER);
		gameClearBox.setPadding(new Insets(10));
		gameClearBox.setSpacing(15);
		//scene作成
		Scene mainScene = new Scene(pane, 650, 600);
		Scene titleScene = new Scene(titleBox);
		Scene gameOverScene = new Scene(gameOverBox);
		Scene gameClearScene = new Scene(gameClearBox);
		mainScene.setFill(Color.GRAY);
		//Stage作成
		Stage mainStage = new Stage();
		Stage titleStage = new Stage();
		Stage gameOverStage = new Stage();
		Stage gameClearStage = new Stage();
		// Equal minimum and maximum keep the main window at a fixed 660 by 635.
		mainStage.setMaxWidth(660);
		mainStage.setMaxHeight(635);
		mainStage.setMinWidth(660);
		mainStage.setMinHeight(635);
		mainStage.setScene(mainScene);
		mainStage.setTitle("数当てゲーム");
		titleStage.setScene(titleScene);
		titleStage.setTitle("タイトル画面");
		gameOverStage.setScene(gameOverScene);
		gameOverStage.setTitle("GAMEOVER");
		gameClearStage.setScene(gameClearScene);
		gameClearStage.setTitle("GAMECLEAR");
		//ステージをつなげる
		mainStage.initOwner(titleStage);
		mainStage.initOwner(gameOverStage);
		mainStage.initOwner(gameClearStage);
		//ボタンに機能を与える
		MyEventHandler handler = new MyEventHandler(ivs, btn, mainScene, mainStage, titleScene, titleStage,
				gameOverScene, gameOverStage, gameClearScene, gameClearStage);
		// All nineteen buttons share this one handler, which routes each press by the button's id.
		for (int i = 0; i < btn.length; i++) {
			btn[i].addEventHandler(ActionEvent.ANY, handler);
		}
		//メニューに機能を付ける
		MyEventHandler_menu handler_menu = new MyEventHandler_menu(ivs, btn, mainScene);
		// Items inside colors also pass through menu, so both registrations receive their events.
		menu.addEventHandler(ActionEvent.ANY, handler_menu);
		colors.addEventHandler(ActionEvent.ANY, handler_menu);
		//表示
		titleStage.show();
		
	}

	private class MyEventHandler implements EventHandler<ActionEvent> {
		ImageView[] ivs;
		Button[] btn;
		Scene mainScene;
		Stage mainStage;
		Scene titleScene;
		Stage titleStage;
		Scene gameOverScene;
		Stage gameOverStage;
		Scene gameClearScene;
		Stage gameClearStage;
		//イベントハンドラーの作成

		public MyEventHandler(ImageView[] ivs, Button[] btn, Scene mainScene, Stage mainStage, Scene titleScene,
				Stage titleStage, Scene gameOverScene, Stage gameOverStage, Scene gameClearScene, Stage gameClearStage) {
			this.ivs = ivs;
			this.btn = btn;
			this.mainScene = mainScene;
			this.mainStage = mainStage;
			this.titleScene = titleScene;
			this.titleStage = titleStage;
			this.gameOverScene = gameOverScene;
			this.gameOverStage = gameOverStage;
			this.gameClearScene = gameClearScene;
			this.gameClearStage = gameClearStage;
		}

		public void handle(ActionEvent ae) {
			// Only Buttons are registered with this handler, and their ids are all "0" to "18", so
			// the cast and parseInt hold.
			Button button = (Button) ae.getTarget();
			String id = button.getId();
			int num = Integer.parseInt(id);
			//タイトルから差し替え
			if (id.equals("14")) {
				mainStage.show();
				titleStage.close();
			}
			// 桁を選び、次に押した数字をその桁にセットする
			if (id.equals("10")) {
				hyaku = true;
			} else if (id.equals("11")) {
				ju = true;
			} else if (id.equals("12")) {
				ichi = true;
			} else if (hyaku && num < 10) {
				hyaku = false;
				a = num;
				// Each ivs[num] node can have only one parent, so giving it to slot 10 takes it off
				// any other slot showing the same digit. That other slot is set back to its blank
				// 3.PNG, so it is not left without a graphic, and to its start value, so the guess
				// holds no digit that is not shown.
				if (a != b && a != c) {
					btn[10].setGraphic(ivs[num]);
				} else if (a == b && a == c) {
					btn[11].setGraphic(ivs[11]);
					b = 101;
					btn[12].setGraphic(ivs[12]);
					c = 102;
					btn[10].setGraphic(ivs[num]);
				} else if (a == b) {
					btn[11].setGraphic(ivs[11]);
					b = 101;
					btn[10].setGraphic(ivs[num]);
				} else if (a == c) {
					btn[12].setGraphic(ivs[12]);
					c = 102;
					btn[10].setGraphic(ivs[num]);
				}
			} else if (ju && num < 10) {
				ju = false;
				b = num;
				if (b != a && b != c) {
					btn[11].setGraphic(ivs[num]);
				} else if (b == a && b == c) {
					btn[10].setGraphic(ivs[10]);
					a = 100;
					btn[12].setGraphic(ivs[12]);
					c = 102;
					btn[11].setGraphic(ivs[num]);
				} else if (b == a) {
					btn[10].setGraphic(ivs[10]);
					a = 100;
					btn[11].setGraphic(ivs[num]);
				} else if (b == c) {
					btn[12].setGraphic(ivs[12]);
					c = 102;
					btn[11].setGraphic(ivs[num]);
				}
			} else if (ichi && num < 10) {
				ichi = false;
				c = num;
				if (c != a && c != b) {
					btn[12].setGraphic(ivs[num]);
				} else if (c == a && c == b) {
					btn[10].setGraphic(ivs[10]);
					a = 100;
					btn[11].setGraphic(ivs[11]);
					b = 101;
					btn[12].setGraphic(ivs[num]);
				} else if (c == a) {
					btn[10].setGraphic(ivs[10]);
					a = 100;
					btn[12].setGraphic(ivs[num]);
				} else if (c == b) {
					btn[11].setGraphic(ivs[11]);
					b = 101;
					btn[12].setGraphic(ivs[num]);
				}
			}
			//カウント用
			String str = "";
			//決定ボタン全て実行
			// After the twelfth guess the round is over, so 決定 adds no more guesses.
			if (id.equals("13") && counter < 12) {
				counter++;

				// Each digit scores EAT for the right place, else BITE if it is in another of the
				// three places. With answer 3,7,1 and guess 7,3,1: a = 7 is a BITE, b = 3 is a
				// BITE, c = 1 is an EAT, giving 1EAT-2BITE. An empty slot such as 100 scores
				// nothing and is printed as its number.
				if (a != answer[0]) {
					if (a == answer[1] || a == answer[2]) {
						// BITE
						str += counter + "回目！" + a + b + c;
						bite++;
					} else {
						str += counter + "回目！" + a + b + c;
					}
				} else {
					// EAT
					str += counter + "回目！" + a + b + c;
					eat++;
				}
				if (b == answer[1]) {
					// EAT
					eat++;
				} else if (b == answer[0] || b == answer[2]) {
					// BITE
					bite++;
				}
				if (c == answer[2]) {
					// EAT
					eat++;
					// Every branch here writes the counts into str before zeroing them, so the
					// next 決定 starts from 0.
					str += "  " + eat + "EAT-" + bite + "BITE";
					eat = 0;
					bite = 0;
				} else if (c == answer[0] || c == answer[1]) {
					// BITE
					bite++;
					str += "  " + eat + "EAT-" + bite + "BITE";
					eat = 0;
					bite = 0;
				} else {
					str += "  " + eat + "EAT-" + bite + "BITE";
					eat = 0;
					bite = 0;
				}if (a == answer[0] && b == answer[1] && c == answer[2]) {
					//正解(GAMECLEAR)
					lbs[1].setText(nameField.getText() + "さん「" + counter + "」回目で正解です!");
					// The clear window opens over the game; counter and log are kept until はい (id
					// 17) resets them.
					gameClearStage.show();
				}
				//log作成

				log[counter - 1] = str;
				String history = "";
				// Rebuilds the full history from all non-null entries in order and echoes each one
				// to standard output.
				for (int y = 0; y < log.length; y++) {
					if (log[y] != null) {
						System.out.println(log[y]);
						history += log[y] + "\n";
					}
					// Set on each pass of the loop, so the label ends with the full history after
					// the last entry.
					lbs[0].setText(history);
				}
				//GAMEOVER画面

			}
			// A twelfth guess that misses opens GAMEOVER, and so does 決定 after it.
			if (id.equals("13") && counter == 12 && (a != answer[0] || b != answer[1] || c != answer[2])) {
				gameOverStage.show();
			}

			//GAMEOVER画面からゲーム画面へ

			if (id.equals("15")) {
				// はい on GAMEOVER starts a new round: new answer, blank slots, start values for a,
				// b and c, an empty history and counter at 0.
				mainStage.show();
				//数当てゲームの配列を作る
				boolean[] used = new boolean[10];
				Random random = new Random();
				for (int i = 0; i < 10; i++) {
					used[i] = false;
				}
				for (int i = 0; i < 10; i++) {
					int nextInt = random.nextInt(10);
					while (used[nextInt]) {
						nextInt = random.nextInt(10);
					}
					answer[i] = nextInt;
					used[nextInt] = true;
				}
				// The blank ivs[10..12] images are put back so the slots show no digit after the
				// reset.
				btn[10].setGraphic(ivs[10]);
				btn[11].setGraphic(ivs[11]);
				btn[12].setGraphic(ivs[12]);
				a = 100;
				b = 101;
				c = 102;
				lbs[0].setText("");
				log = new String[12];
				counter = 0;
				gameOverStage.close();
			}
			//GAME終了
			if (id.equals("16")) {

				// いいえ closes all four windows the game opened.
				mainStage.close();
				titleStage.close();
				gameOverStage.close();
				gameClearStage.close();

			}
			//GAMECLEAR画面からゲーム画面へ
			if (id.equals("17")) {
				// はい on GAMECLEAR starts a new round with the same reset steps as はい on GAMEOVER.
				mainStage.show();
				//数当てゲームの配列を作る
				boolean[] used = new boolean[10];
				Random random = new Random();
				for (int i = 0; i < 10; i++) {
					used[i] = false;
				}
				for (int i = 0; i < 10; i++) {
					int nextInt = random.nextInt(10);
					while (used[nextInt]) {
						nextInt = random.nextInt(10);
					}
					answer[i] = nextInt;
					used[nextInt] = true;
				}
				btn[10].setGraphic(ivs[10]);
				btn[11].setGraphic(ivs[11]);
				btn[12].setGraphic(ivs[12]);
				a = 100;
				b = 101;
				c = 102;
				lbs[0].setText("");
				log = new String[12];
				counter = 0;
				gameClearStage.close();
			}
			if (id.equals("18")) {

				// いいえ on GAMECLEAR closes the same four windows as いいえ on GAMEOVER.
				mainStage.close();
				titleStage.close();
				gameOverStage.close();
				gameClearStage.close();

			}
		}

	}

	/**
	 * Handles the menu: やり直す starts a new round, and the color items change the main scene's fill.
	 */
	private class MyEventHandler_menu implements EventHandler<ActionEvent> {
		ImageView[] ivs;
		Button[] btn;
		Scene mainScene;

		public MyEventHandler_menu(ImageView[] ivs, Button[] btn, Scene mainScene) {
			this.ivs = ivs;
			this.btn = btn;
			this.mainScene = mainScene;
		}

		public void handle(ActionEvent ae) {
			// Every action reaching this handler comes from a MenuItem in this menu, whose ids are
			// compared below.
			MenuItem item = (MenuItem) ae.getTarget();
			String id = item.getId();
			//やり直す()
			if ("restart".equals(id)) {
				//数当てゲームの配列を作る
				boolean[] used = new boolean[10];
				Random random = new Random();
				for (int i = 0; i < 10; i++) {
					used[i] = false;
				}
				for (int i = 0; i < 10; i++) {
					int nextInt = random.nextInt(10);
					while (used[nextInt]) {
						nextInt = random.nextInt(10);
					}
					answer[i] = nextInt;
					used[nextInt] = true;
				}
				// The same reset as はい on the end windows, but the main window stays open as it
				// is.
				btn[10].setGraphic(ivs[10]);
				btn[11].setGraphic(ivs[11]);
				btn[12].setGraphic(ivs[12]);
				a = 100;
				b = 101;
				c = 102;
				lbs[0].setText("");
				log = new String[12];
				counter = 0;
			}

			// 色変え
			if ("red".equals(id)) {
				// The fill shows only because the main pane has no background.
				mainScene.setFill(Color.RED);
			}
			if ("yellow".equals(id)) {
				mainScene.setFill(Color.YELLOW);
			}
			if ("shoki".equals(id)) {
				mainScene.setFill(Color.GRAY);
			}
		}
	}

	/**
	 * launch builds this Application and calls start on the JavaFX thread.
	 */
	public static void main(String[] args) {
		//アプリケーションを起動する

		Application.launch(args);
	}
}
