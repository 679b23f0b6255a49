/*
 * Unit tests, with no screen involved, of how two market beans read JSON answers.
 * ChallengeGiftDetailBean.analysis turns the gift object into display rows and a receivable flag.
 * BaseBackResult.analysis fills its data bean, here a RegionalWarehouseTypeBean, from the answer's
 * data array.
 */
package com.mall.trade.module.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mall.trade.module.market.brand.challenge.ChallengeGiftDetailBean;
import com.mall.trade.module.market.region.RegionalWarehouseTypeBean;
import com.mall.trade.mvp_base.listener.BaseBackResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the market pages read their answers: the challenge gift detail and the warehouse categories. */
@RunWith(RobolectricTestRunner.class)
public class MarketAnswersTest {

    @Test
    public void giftDetailShowsTheHeaderFirstThenOneRowPerDetailPicture() throws Exception {
        ChallengeGiftDetailBean bean = new ChallengeGiftDetailBean();
        bean.analysis(new JSONObject("{\"subject\":\"猫砂\",\"price\":\"30\",\"can_receive\":\"1\","
                + "\"photo_arr\":[\"a.png\",\"b.png\"],\"detail_img\":[\"c.png\",\"d.png\"]}"));

        // There are three rows: one header of type 1 that carries the subject and both photo_arr
        // pictures, then one type-0 row for each of the two detail_img pictures.
        assertEquals(3, bean.getDataList().size());
        assertEquals(1, bean.getDataList().get(0).getItemType());
        assertEquals("猫砂", bean.getDataList().get(0).getSubject());
        assertEquals(2, bean.getDataList().get(0).getPhotoList().size());
        assertEquals(0, bean.getDataList().get(1).getItemType());
        // Detail pictures become rows in array order, so c.png fills the first detail row.
        assertEquals("c.png", bean.getDataList().get(1).getPhotoList().get(0).img_url);
        assertTrue(bean.getCanReceive());
    }

    @Test
    public void onlyCanReceive1MakesTheGiftReceivable() throws Exception {
        ChallengeGiftDetailBean bean = new ChallengeGiftDetailBean();
        // With only can_receive present, the list still holds the header row and nothing else, and
        // "0" reads as false.
        bean.analysis(new JSONObject("{\"can_receive\":\"0\"}"));
        assertFalse(bean.getCanReceive());
        assertEquals(1, bean.getDataList().size());
    }

    @Test
    public void warehouseCategoriesComeFromTheDataArrayWithTheSelectedOneMarked() throws Exception {
        BaseBackResult<RegionalWarehouseTypeBean> result = new BaseBackResult<>();
        // The empty bean is supplied before analysis; afterwards getData yields the parsed
        // categories.
        result.setData(new RegionalWarehouseTypeBean());
        result.analysis(new JSONObject("{\"status_code\":200,\"data\":["
                + "{\"cid\":\"11\",\"cate_name\":\"主粮\",\"selected\":\"0\"},"
                + "{\"cid\":\"12\",\"cate_name\":\"零食\",\"selected\":\"1\"}]}"));

        RegionalWarehouseTypeBean bean = result.getData();
        assertEquals(2, bean.getList().size());
        assertEquals("零食", bean.getList().get(1).getCname());
        // selected comes as the strings "0" and "1", read as false and true, and cate_name is read
        // through getCname.
        assertFalse(bean.getList().get(0).getSeleted());
        assertTrue(bean.getList().get(1).getSeleted());
    }
}
