package dordalio.pc;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.image.Image;
import javafx.stage.Window;

// Starts the program as main does, on logs the tests write, and drives it as a user would.
class App {
	static boolean started;

	/**
	 * Platform.startup throws if it is called twice in one JVM, so only the first call starts the
	 * toolkit. Each call closes the previous main form and launches again on the given logs.
	 */
	static synchronized void start(Path... logs) throws Exception {
		if (!started) {
			// Without this, closing the last main form would end the FX toolkit for the tests that
			// follow.
			Platform.setImplicitExit(false);
			Platform.startup(() -> {});
			started = true;
		}
		if (main._mainform != null)
			fx(() -> { main._mainform.getObject().close(); return null; });
		String[] args = new String[logs.length];
		for (int i = 0; i < logs.length; i++)
			args[i] = logs[i].toString();
		fx(() -> { main._launch(args); return null; });
	}

	static Path log(Path dir, String name, String... lines) throws Exception {
		return Files.write(dir.resolve(name), java.util.Arrays.asList(lines));
	}

	/**
	 * Runs c on the FX thread and waits up to 20 s. An exception from c comes back wrapped in an
	 * ExecutionException. Calling this from the FX thread itself blocks until the timeout.
	 */
	static <T> T fx(Callable<T> c) throws Exception {
		CompletableFuture<T> f = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				f.complete(c.call());
			} catch (Throwable t) {
				f.completeExceptionally(t);
			}
		});
		return f.get(20, TimeUnit.SECONDS);
	}

	/**
	 * Checks the condition on the FX thread every 50 ms, 200 times, so it gives up after about 10
	 * s.
	 */
	static void waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 200; i++) {
			if (fx(condition::getAsBoolean))
				return;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	// chooses the menu item as a click would; a dialog it opens does not block the test
	static void menu(String text) throws Exception {
		for (Menu m : main._menubar.getMenus()) {
			for (MenuItem mi : m.getItems()) {
				if (mi.getText().equals(text)) {
					// The first item with that text, in any menu, wins.
					Platform.runLater(mi::fire);
					return;
				}
			}
		}
		throw new AssertionError("no menu item " + text);
	}

	// chooses a graph, answers its dialogs and waits for its title to be drawn
	static plot graph(String item, String... answers) throws Exception {
		// Cleared first, so the wait below sees this drawing's title and not the previous one's.
		fx(() -> main._plot1._plottitle = "");
		menu(item);
		for (String a : answers)
			answer(a);
		waitFor(() -> main._plot1._plottitle.length() > 0);
		return main._plot1;
	}

	// presses the button of the open message box
	static void answer(String button) throws Exception {
		waitFor(() -> dialog() != null);
		fx(() -> {
			DialogPane dp = dialog();
			for (ButtonType b : dp.getButtonTypes()) {
				if (b.getText().equals(button)) {
					((Button) dp.lookupButton(b)).fire();
					return null;
				}
			}
			throw new AssertionError("no button " + button);
		});
	}

	/**
	 * The first showing window whose root is a DialogPane, or null when none is open.
	 */
	static DialogPane dialog() {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w.getScene().getRoot() instanceof DialogPane)
				return (DialogPane) w.getScene().getRoot();
		}
		return null;
	}

	// the pixels of that ARGB colour in a node as drawn
	static int count(Node node, int argb) throws Exception {
		// A snapshot must be taken on the FX thread.
		return count(fx(() -> node.snapshot(null, null)), argb);
	}

	/**
	 * Only exact ARGB matches count, so blended edge pixels do not.
	 */
	static int count(Image img, int argb) {
		int n = 0;
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getPixelReader().getArgb(x, y) == argb)
					n++;
		return n;
	}
}
