package com.lanmeria.capp.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.family.adapter.FamilyAdapter;
import com.lanmeria.capp.ui.family.model.FamilyItem;
import com.lanmeria.capp.ui.family.model.request.SaveCustomerParams;
import com.lanmeria.capp.ui.login.LoginSupport;
import com.lanmeria.capp.ui.person.PersonActivity;
import com.lanmeria.capp.ui.person.PersonFragment;
import com.lanmeria.capp.widget.AvatarUploadFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyJobsTest extends LoginSupport {

    /** C14: 我的地址 lists the account's addresses: name, sex, phone, relation and the area names (none for one saved without). */
    @Test
    public void listsAddresses() throws Exception {
        FamilyActivity family = openAddresses(() -> {
            seed("赵一");
            seed("周五", "待定");
        });

        View item = item(family, "赵一");
        assertEquals("赵一  男  13700000001", text(item, R.id.name_textview));
        assertEquals("本人", text(item, R.id.relation_textview));
        assertEquals("北京市 北京市 朝阳区 建国路1号", text(item, R.id.address_textview));
        assertEquals("   待定", text(item(family, "周五"), R.id.address_textview));
    }

    /** C15: 添加: photo, name, sex, age, relation, phone, email, the area tree, street → 资料保存成功; the list and the server have it. */
    @Test
    public void addsAddress() throws Exception {
        FamilyActivity family = openAddresses(() -> { });
        click(family.findViewById(R.id.add_family_button));
        FamilyDetailFragment detail = shown(family, FamilyDetailFragment.class);
        View page = detail.getView();
        View head = waitFor(() -> detail.getChildFragmentManager().findFragmentById(R.id.fragmentUserHead).getView());
        allowCamera(family);
        click(head.findViewById(R.id.imgPic));
        pickPhoto(family);
        type(row(page, "真实姓名"), R.id.content_textview, "钱二");
        choose(detail, row(page, "性别"), "sex", "女");
        type(row(page, "年龄"), R.id.content_textview, "36");
        choose(detail, row(page, "关系"), "relation", "父母");
        type(row(page, "手机号"), R.id.content_textview, "13700000002");
        type(row(page, "邮箱"), R.id.content_textview, "qian@example.com");
        click(row(page, "省市区"));
        View areas = ShadowDialog.getLatestDialog().findViewById(R.id.address_recyclerview);
        for (String area : new String[]{"广东省", "广州市", "天河区"}) {
            click(waitFor(() -> find(areas, v -> v.getParent() == areas && area.equals(text(v, R.id.address_item_tv)))));
        }
        type(row(page, "详细地址"), R.id.content_textview, "体育西路2号");
        waitFor(() -> AvatarUploadFragment.getPicUrl(detail.getChildFragmentManager(), R.id.fragmentUserHead).isEmpty() ? null : true);
        click(page.findViewById(R.id.save_button));

        waitForToast("资料保存成功");
        assertEquals("广东省 广州市 天河区 体育西路2号", text(item(family, "钱二"), R.id.address_textview));
        FamilyItem held = held("钱二");
        assertEquals("女", held.getCustomerSex());
        assertEquals("父母", held.getCustomerRelation());
        assertTrue(held.getCustomerHeadPath().startsWith("file/"));
    }

    /** C16: the edit icon opens the address filled in, its whole phone number shown; a new name → 资料保存成功; list and server show it. */
    @Test
    public void editsAddress() throws Exception {
        FamilyActivity family = openAddresses(() -> seed("孙三"));
        click(item(family, "孙三").findViewById(R.id.family_edt_img));
        FamilyDetailFragment detail = shown(family, FamilyDetailFragment.class);
        View name = row(detail.getView(), "真实姓名");
        waitFor(() -> "孙三".equals(text(name, R.id.content_textview)) ? true : null);
        TextView phone = row(detail.getView(), "手机号").findViewById(R.id.content_textview);
        assertEquals("13700000001", phone.getText().toString());
        assertTrue(phone.getPaint().measureText("13700000001") <= phone.getWidth() - phone.getTotalPaddingLeft() - phone.getTotalPaddingRight());
        type(name, R.id.content_textview, "孙小三");
        click(detail.getView().findViewById(R.id.save_button));

        waitForToast("资料保存成功");
        item(family, "孙小三");
        assertEquals("本人", held("孙小三").getCustomerRelation());
    }

    /** C17: a long press and 是 remove the address from the list and the server. */
    @Test
    public void deletesAddress() throws Exception {
        FamilyActivity family = openAddresses(() -> seed("李四"));
        longPress(item(family, "李四"));
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        FamilyAdapter rows = (FamilyAdapter) ((RecyclerView) family.findViewById(R.id.my_family_list)).getAdapter();
        waitFor(() -> rows.getData().stream().anyMatch(row -> "李四".equals(row.getCustomerName())) ? null : true);
        assertEquals(null, held("李四"));
    }

    /** An address without a name is refused with the server's message, and the form stays. */
    @Test
    public void addressNeedsName() throws Exception {
        FamilyActivity family = openAddresses(() -> { });
        click(family.findViewById(R.id.add_family_button));
        FamilyDetailFragment detail = shown(family, FamilyDetailFragment.class);
        click(detail.getView().findViewById(R.id.save_button));

        waitForToast("请输入姓名");
        assertTrue(detail.isVisible());
    }

    /** Logs in, runs the step with the session, then opens 我的 → settings → 我的地址. */
    private static FamilyActivity openAddresses(Runnable withSession) throws Exception {
        PersonActivity person = openPerson("13800000001");
        withSession.run();
        click(row(shown(person, PersonFragment.class).getView(), "我的地址"));
        FamilyActivity family = launch(waitForStart(person, FamilyActivity.class));
        shown(family, FamilyFragment.class);
        return family;
    }

    /** A relation-or-sex row's list, and the entry with that text in it. */
    private static void choose(FamilyDetailFragment detail, View row, String tag, String entry) throws Exception {
        waitFor(() -> { click(row); return detail.getChildFragmentManager().findFragmentByTag(tag); });
        View list = waitFor(() -> ((DialogFragment) detail.getChildFragmentManager().findFragmentByTag(tag)).getView());
        click(waitFor(() -> find(list, v -> v.getParent() == list && entry.equals(text(v, R.id.tv_item)))));
    }

    /** The list's row for that name, scrolled to once the list holds it (a reload after a save waits 300 ms). */
    private static View item(FamilyActivity family, String name) throws Exception {
        RecyclerView list = family.findViewById(R.id.my_family_list);
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            List<FamilyItem> rows = ((FamilyAdapter) list.getAdapter()).getData();
            for (int i = 0; i < rows.size(); i++) {
                if (name.equals(rows.get(i).getCustomerName())) {
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    return list.findViewHolderForAdapterPosition(i).itemView;
                }
            }
            return null;
        });
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** The address with that name the server holds for the account, or null. */
    private static FamilyItem held(String name) {
        List<FamilyItem> list = api().getCustomerList(new RequestBean()).blockingFirst().getData().getList();
        for (FamilyItem item : list) {
            if (name.equals(item.getCustomerName())) {
                return item;
            }
        }
        return null;
    }

    /** An address in Beijing's Chaoyang district saved for the account through the app's AppApis. */
    private static void seed(String name) {
        seed(name, "建国路1号", 110000, 110100, 110105);
    }

    /** An address saved for the account through the app's AppApis, in the areas given (none: no area). */
    private static void seed(String name, String street, int... areas) {
        SaveCustomerParams params = new SaveCustomerParams();
        params.setCustomerName(name);
        params.setCustomerRelationDid(1);
        params.setCustomerSexDid(1);
        params.setCustomerMobile("13700000001");
        if (areas.length == 3) {
            params.setCustomerArea2Id(areas[0]);
            params.setCustomerArea3Id(areas[1]);
            params.setCustomerArea4Id(areas[2]);
        }
        params.setCustomerAddress(street);
        assertEquals(1, api().saveCustomer(params).blockingFirst().status);
    }
}
