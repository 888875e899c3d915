// Stand-in for the app's REST server: the endpoints of the "me" pages.
package standin;

/**
 * The routes of the "me" tab's pages (profile, QR code, job applications, education and
 * work records, favourites, orders and payment, wallet, live rooms, donations), answered from a
 * {@link MeStore}. Every one needs the token of a logged-in user.
 */
public class MeEndpoints {

    private MeEndpoints() {
    }

    /** Adds the routes to the table, over the data file's "me" key and the store's accounts. */
    public static MeStore register(Endpoints endpoints, Store store) {
        MeStore me = new MeStore(store);
        endpoints.add("GET", "api/user/{id}", r -> me.user(r, r.path("id")));
        endpoints.add("GET", "api/otcode/avatar", me::userCode);

        endpoints.add("GET", "api/job/apply", r -> me.ownList(r, "job_applies", null));
        endpoints.add("DELETE", "api/job/apply/{id}", r -> me.deleteOwn(r, "job_applies", r.path("id")));
        endpoints.add("GET", "api/education", r -> me.ownList(r, "education", null));
        endpoints.add("PUT", "api/education/{id}", r -> me.updateEducation(r, r.path("id")));
        endpoints.add("GET", "api/employment", r -> me.ownList(r, "employment", null));
        endpoints.add("PUT", "api/employment/{id}", r -> me.updateEmployment(r, r.path("id")));
        endpoints.add("GET", "api/favorite", r -> me.ownList(r, "favorites", "type"));
        endpoints.add("POST", "api/favorite", me::addFavorite);
        endpoints.add("DELETE", "api/favorite/{id}", r -> me.deleteOwn(r, "favorites", r.path("id")));

        endpoints.add("GET", "api/order", r -> me.ownList(r, "orders", "state"));
        endpoints.add("POST", "api/order", me::createOrder);
        endpoints.add("GET", "api/order/rebuy", me::rebuy);
        endpoints.add("GET", "api/order/{id}", r -> me.order(r, r.path("id")));
        endpoints.add("PUT", "api/order/{id}", r -> me.updateOrderState(r, r.path("id")));
        endpoints.add("DELETE", "api/order/{id}", r -> me.deleteOwn(r, "orders", r.path("id")));
        endpoints.add("POST", "api/pay/uorder", me::weChatPrepay);
        endpoints.add("POST", "api/pay/wallet", me::payFromWallet);

        endpoints.add("GET", "api/school/{id}", r -> me.school(r, r.path("id")));
        endpoints.add("GET", "api/donation", r -> me.ofMySchool(r, "donations"));
        endpoints.add("GET", "api/subsidization", r -> me.ofMySchool(r, "subsidizations"));

        endpoints.add("GET", "api/live/chat", r -> me.liveChats(r));
        endpoints.add("POST", "api/live", me::createLive);
        endpoints.add("PUT", "api/live/{id}", r -> me.updateLive(r, r.path("id")));
        endpoints.add("GET", "api/live", r -> me.liveRooms(r));
        return me;
    }
}
