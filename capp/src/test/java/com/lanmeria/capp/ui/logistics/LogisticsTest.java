/*
 * One Robolectric test of the My tab's shipment lists. It logs in to MainActivity and creates a
 * delivery and an online delivery with the DeliverySupport helpers. It then opens the sent list
 * (寄件) and the received list (收件) as LogisticsActivity and checks the text of their rows.
 */
package com.lanmeria.capp.ui.logistics;

import static org.junit.Assert.assertTrue;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.delivery.DeliverySupport;
import com.lanmeria.capp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogisticsTest extends DeliverySupport {

    /** C61: My → 寄件 lists my deliveries with their sender and courier (none online); 收件 lists the parcel sent back to me. */
    @Test
    public void shipments() throws Exception {
        MainActivity main = loginToMain();
        delivery("LM20240002");
        onlineDelivery("LM20240003");
        openMyTab(main);

        tap(main.findViewById(R.id.send_layout));
        LogisticsActivity sent = launch(waitForStart(main, LogisticsActivity.class));
        // A row's text is joined line by line: contact, courier with tracking number, then order
        // number.
        waitFor(() -> text(sent.findViewById(R.id.logistics_list)).contains(CONTACT + "\n顺丰速运 SF2000000001\nLM20240002") ? true : null);
        String rows = text(sent.findViewById(R.id.logistics_list));
        // The online delivery has no courier, so its middle line is a single space and no row may
        // print "null"; rows is passed as the message so a failure shows the whole list.
        assertTrue(rows, rows.contains(CONTACT + "\n \nLM20240003") && !rows.contains("null"));
        tap(main.findViewById(R.id.receive_layout));
        LogisticsActivity received = launch(waitForStart(main, LogisticsActivity.class));
        // The received list only needs to contain the parcel's order number.
        waitFor(() -> text(received.findViewById(R.id.logistics_list)).contains("LM20230099") ? true : null);
    }
}
