/*
 * Robolectric tests for the news tab hosted by MainActivity and the news screens it opens, run
 * against StubServer. newsTab opens the tab, and page switches the tab's static ViewPager to a
 * position and finds the child fragment shown there. Tests then wait for list rows and check the
 * request bodies recorded by the server, such as category ids, page indexes and search keys.
 * Sharing is completed by building the share target's reply with WeChat.answer and launching
 * WXEntryActivity with it. One test swaps the location through a system property and restores it
 * afterwards.
 */
package com.ralravia.lntf.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ralravia.lntf.AppHost;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.MainActivity;
import com.ralravia.lntf.activity.industry_information.CropsActivity;
import com.ralravia.lntf.activity.industry_information.SearchNewsActivity;
import com.ralravia.lntf.activity.webview.IndustryInformationItemWebActivity;
import com.ralravia.lntf.fragment.home_page_activity.IndustryInformationFragment2;
import com.ralravia.lntf.fragment.home_page_activity.InstantNewsFragment2;
import com.ralravia.lntf.logistics.Ui;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import server.StubServer;

/** Jobs 50-53 and N5, N6: the news tab, reading and sharing, search, news by crop, weather. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    @Before
    public void setUp() {
        AppHost.startServer();
        StubServer.reset();
    }

    /** The news tab, as MainActivity hosts it. */
    private static View newsTab(MainActivity main) {
        // The indicator bar is waited on until it shows a tab title, so the tab's pages exist
        // before callers search them. Its parent is returned so their list views can be found
        // under it.
        main.findViewById(R.id.industry_information_layout).performClick();
        View tab = main.findViewById(R.id.industry_information_indicatorbar);
        AppHost.waitFor(tab, "政策追踪");
        return (View) tab.getParent();
    }

    private static Fragment page(MainActivity main, int position) {
        // viewPager is a static field, so it is shared by every instance of the fragment class.
        IndustryInformationFragment2.viewPager.setCurrentItem(position);
        // Idling lets the pager attach and flag the new current page before the search.
        AppHost.idle(300);
        // the pages are the news tab's child fragments
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof IndustryInformationFragment2) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    // A page counts only if the pager flagged it visible and its view sits
                    // directly in the pager. The pager flags its current item this way, so this
                    // finds the page at position.
                    if (f != null && f.getUserVisibleHint() && f.getView() != null
                            && f.getView().getParent() == IndustryInformationFragment2.viewPager) {
                        return f;
                    }
                }
            }
        }
        // Reached when no child fragment matched, for example before the news tab was opened.
        throw new AssertionError("no page " + position);
    }

    /**
     * Checks the 即时新闻 list with its carousel header, refresh and load more, then the two other
     * pages' lists, and that those pages do not share rows.
     */
    @Test
    public void browseNewsTabsWithCarouselRefreshAndLoadMore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View news = newsTab(main);
        // The tab asks for categories of type 1 before its pages load.
        assertTrue(AppHost.waitRequest("getNewscategoryForApp").contains("\"zlBNewsCategory.type\":\"1\""));
        // 即时新闻: the three newest articles go to the carousel, the rest to the list
        Ui.waitRow(news, R.id.news_listview, "东北水稻收割基本结束");
        assertTrue(Ui.last("getInstantNews").contains("\"categoryid\":\"1\""));
        ListView list = (ListView) news.findViewById(R.id.news_listview);
        // One header row holding the carousel, plus two article rows.
        assertEquals(1 + 2, list.getAdapter().getCount());
        assertTrue(Ui.rows(list).contains("东北玉米收购价格稳中有升"));
        // getView(1) builds the first article row below the header and reads its text, whether or
        // not it is on screen.
        assertTrue(Ui.shown(list.getAdapter().getView(1, null, list)).contains("玉米深加工企业开工率回升"));
        InstantNewsFragment2 instant = (InstantNewsFragment2) page(main, 0);
        // Counting the requests before the refresh lets the wait below end only on a new request,
        // not on the first load's.
        final int sent = AppHost.requests("getInstantNews").size();
        instant.refresh();
        AppHost.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.requests("getInstantNews").size() > sent;
            }
        }, 10000);
        // A refresh asks for page 1 again.
        assertTrue(Ui.last("getInstantNews").contains("\"pageIndex\":\"1\""));
        // load more at the end of the list: page 2 is empty
        list.setSelection(list.getAdapter().getCount() - 1);
        AppHost.idle(500);
        // Robolectric delivers no scroll events here, so after moving to the last row the scroll
        // listener is called with SCROLL_STATE_IDLE by hand. The server's empty page 2 then brings
        // the no-more-data toast.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppHost.waitToast("没有更多数据了");
        assertTrue(Ui.last("getInstantNews").contains("\"pageIndex\":\"2\""));

        // Pages 1 and 2 load by category ids 2 and 3, and the policy list must not contain the
        // food page's title.
        Fragment food = page(main, 1);
        Ui.waitRow(food.getView(), R.id.food_listview, "五谷杂粮怎么吃更健康");
        assertTrue(Ui.last("getFoodColumn").contains("\"categoryid\":\"2\""));
        Fragment policy = page(main, 2);
        Ui.waitRow(policy.getView(), R.id.polict_listview, "大豆生产者补贴政策发布");
        assertTrue(Ui.last("getPolicyPursuit").contains("\"categoryid\":\"3\""));
        assertFalse(Ui.rows(policy.getView().findViewById(R.id.polict_listview)).contains("五谷杂粮"));
    }

    /**
     * Opens an article from the list, shares it to a friend, and answers the share as the WeChat
     * app would. A reply code of 0 must give the success toast and finish the entry activity.
     */
    @Test
    public void readAnArticleAndShareItToWeChat() throws Exception {
        AppHost.installWeChat();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View news = newsTab(main);
        Ui.tapRow(news, R.id.news_listview, "玉米深加工企业开工率回升");
        IndustryInformationItemWebActivity article = AppHost.follow(10000);
        assertTrue(Ui.shown(article.getWindow().getDecorView()).contains("玉米深加工企业开工率回升"));
        // The article page requests its details by the article's id, 6009.
        assertTrue(AppHost.waitRequest("getNewsDetail").contains("\"newsid\":\"6009\""));

        article.findViewById(R.id.share_icon).performClick();
        // The share menu is a PopupWindow, so it is read from the application's shadow rather than
        // from the dialog list.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(share);
        AppHost.withText(share.getContentView(), "微信好友").performClick();
        // the WeChat SDK hands the article to WeChat, which answers WXEntryActivity
        Intent toWeChat = AppHost.nextStarted();
        assertNotNull(toWeChat);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // 0 is the success code of the SDK's response.
        Intent answer = WeChat.answer(toWeChat, 0);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertTrue(AppHost.toast().contains("分享成功"));
        assertTrue(entry.isFinishing());
    }

    /**
     * A keyword of only spaces is refused with a toast and sends no search. A real keyword is sent
     * as newstitle and lists the one match.
     */
    @Test
    public void searchNewsByKeywordAndRefuseAnEmptyOne() {
        SearchNewsActivity search = Robolectric.buildActivity(SearchNewsActivity.class,
                new Intent().putExtra("comefrom", "3")).setup().get();
        EditText keyword = (EditText) search.findViewById(R.id.search_edit);
        keyword.setText("  ");
        search.findViewById(R.id.search_text).performClick();
        assertEquals("搜索内容不能为空", AppHost.toast());
        // Idling before the check gives a search sent by mistake time to reach the server, so an
        // empty list means none was sent.
        AppHost.idle(500);
        assertTrue(AppHost.requests("getKeywordsSearch").isEmpty());

        keyword.setText("稻谷");
        search.findViewById(R.id.search_text).performClick();
        Ui.waitRow(search, R.id.search_news_listview, "稻谷最低收购价政策发布");
        assertTrue(Ui.last("getKeywordsSearch").contains("\"newstitle\":\"稻谷\""));
        ListView list = (ListView) search.findViewById(R.id.search_news_listview);
        assertEquals(1, list.getAdapter().getCount());
    }

    /**
     * The header's weather row is built from the located city, and exactly one weather request is
     * made.
     */
    @Test
    public void weatherForTheLocatedCityShowsOverTheNews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View news = newsTab(main);
        // the location stand-in reports its default fix, 长春市; the weather service knows it as changchun
        Ui.waitRow(news, R.id.news_listview, "-8/3℃");
        assertTrue(Ui.rows(news.findViewById(R.id.news_listview)).contains("多云, -8/3℃, 长春"));
        // The idle lets any second weather request arrive before the count is checked.
        AppHost.idle(500);
        assertEquals(1, AppHost.requests("/heweather/weather/free").size());
        assertTrue(Ui.last("/heweather/weather/free").contains("\"city\":\"changchun\""));
    }

    /** The list's header: a cached first page gives way to the fresh one, carousel included; a city
     *  the weather service doesn't know leaves the weather out. */
    @Test
    public void freshFirstPageRefillsTheCarouselAndAnUnknownCityLeavesNoWeather() {
        // Seeds the preference getInstantNews_success1 with a one-record page. The assertions
        // below require the fresh server page to replace that record in the list.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "getInstantNews_success1",
                "{\"opflag\":true,\"data\":{\"records\":[{\"newstitle\":\"上次的头条\",\"publishtime\":\"2017-11-01 08:00:00\"}]}}");
        // The previous value is saved so the finally block can restore it, or clear the property
        // if it was unset, keeping later tests on the default location.
        String fix = System.getProperty("stub.location");
        // A city the weather service does not know: the header must still show the city name but
        // no temperature.
        System.setProperty("stub.location", "大连市,中山区,38.9140,121.6147");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View news = newsTab(main);
            Ui.waitRow(news, R.id.news_listview, "东北水稻收割基本结束");
            // Waiting for the weather request and idling lets its answer be handled before the
            // rows are read.
            AppHost.waitRequest("/heweather/weather/free");
            AppHost.idle(500);
            String rows = Ui.rows(news.findViewById(R.id.news_listview));
            assertTrue(rows.contains("东北玉米收购价格稳中有升"));
            assertFalse(rows.contains("上次的头条"));
            assertTrue(rows.contains("大连"));
            assertFalse(rows.contains("℃"));
        } finally {
            if (fix == null) {
                System.clearProperty("stub.location");
            } else {
                System.setProperty("stub.location", fix);
            }
        }
    }

    /**
     * The policy page's crop link opens CropsActivity, which requests graintype 2 and lists only
     * the one matching article under the crop's title.
     */
    @Test
    public void newsByCropListsOnlyThatCrop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        newsTab(main);
        Fragment policy = page(main, 2);
        Ui.waitRow(policy.getView(), R.id.polict_listview, "大豆生产者补贴政策发布");
        policy.getView().findViewById(R.id.soybean_text).performClick();
        CropsActivity crops = AppHost.follow(10000);
        Ui.waitRow(crops, R.id.listView1, "大豆生产者补贴政策发布");
        assertTrue(Ui.last("getCropTypeSearch").contains("\"graintype\":\"2\""));
        ListView list = (ListView) crops.findViewById(R.id.listView1);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("大豆", ((android.widget.TextView) crops.findViewById(R.id.title_text)).getText().toString());
    }
}
