/*
 * Robolectric test of a delivery's progress screen, opened from the delivery's message in the main
 * screen. It checks the header row and the steps, then sets the no-hospital choice and takes it
 * back, reading the saved flow through the API in between. It ends by checking the header for an
 * online delivery.
 */
package com.lanmeria.capp.ui.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.delivery.DeliverySupport;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.workflow.model.request.WorkFlowParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkFlowTest extends DeliverySupport {

    /**
     * C67: a delivery's message opens its progress; 不需要 records that no hospital visit is wanted, 撤销 takes it back.
     * An online delivery's progress names no express and no courier number.
     */
    @Test
    public void followProgress() throws Exception {
        MainActivity main = loginToMain();
        delivery("LM20240002");
        WorkFlowActivity flow = launch(waitForStart(openMessage(main, "您的模型已寄出"), WorkFlowActivity.class));
        RecyclerView steps = flow.findViewById(R.id.logistics_list);
        // The header row joins, with line breaks, the contact, the express company with its
        // number, and the delivery number.
        waitFor(() -> row(steps, CONTACT + "\n顺丰速运 SF2000000001\nLM20240002"));
        assertTrue(row(steps, "模型已寄出") != null && row(steps, "去预约") != null);

        // tapText taps the text 不需要 inside its row; after 撤销 is tapped later, the 去预约 step must
        // come back.
        tapText(row(steps, "不需要"), "不需要");
        waitFor(() -> row(steps, "已选择不到医院"));
        WorkFlowParams mine = new WorkFlowParams();
        // The recorded choice is the third step, index 2, of the flow the API returns.
        assertEquals("已选择不到医院", api().getDeliveryFlow(mine).blockingFirst().getData().getList().get(2).getFlowTitle());
        tapText(row(steps, "撤销"), "撤销");
        waitFor(() -> row(steps, "去预约"));

        onlineDelivery("LM20240003");
        WorkFlowActivity online = launch(waitForStart(openMessage(main, "您的照片已提交"), WorkFlowActivity.class));
        RecyclerView onlineSteps = online.findViewById(R.id.logistics_list);
        String head = text(waitFor(() -> row(onlineSteps, "LM20240003")));
        // An online delivery has a blank line where the express and number would go, and no field
        // may print as null.
        assertTrue(head, head.startsWith(CONTACT + "\n \nLM20240003") && !head.contains("null"));
    }
}
