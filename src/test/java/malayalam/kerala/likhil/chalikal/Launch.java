package malayalam.kerala.likhil.chalikal;

import app.main.model.Message;

import org.junit.Test;

/**
 * Starts the app in its host here (run alone with -Dtest=Launch, as the README says) and prints the
 * messages that its list shows.
 */
public class Launch extends AppTest {

    @Test
    public void showTheList() {
        for (Message message : start().get().homeViewModel.messages) {
            System.out.println(message.text);
        }
    }
}
