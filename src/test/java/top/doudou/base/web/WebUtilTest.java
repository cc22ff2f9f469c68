/*
 * Checks two things. First, that HttpServletUtil reads the request and response bound in Spring's
 * RequestContextHolder. Second, the three RedirectUtils forms: writing a redirect to a response,
 * building a redirect: view name, and building a ModelAndView that carries a model.
 */
package top.doudou.base.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.ModelAndView;

import top.doudou.base.util.HttpServletUtil;

class WebUtilTest {

    @Test
    void currentRequestIsTheBoundOneAndNullOutsideARequest() {
        // Nothing is bound on the test thread yet, so both calls give null rather than throwing.
        assertNull(HttpServletUtil.getRequest());
        assertNull(HttpServletUtil.getResponse());
        MockHttpServletRequest request = new MockHttpServletRequest();
        MockHttpServletResponse response = new MockHttpServletResponse();
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request, response));
        try {
            assertSame(request, HttpServletUtil.getRequest());
            assertSame(response, HttpServletUtil.getResponse());
        } finally {
            // Resetting in finally keeps the bound request from leaking into other tests on this
            // thread.
            RequestContextHolder.resetRequestAttributes();
        }
    }

    @Test
    void redirectsInTheirThreeForms() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        // This form writes the redirect to the response and returns null.
        assertNull(RedirectUtils.redirect(response, "/login"));
        assertEquals("/login", response.getRedirectedUrl());
        // This form only builds the view name with the redirect: prefix.
        assertEquals("redirect:/login", RedirectUtils.redirect("/login"));
        ModelAndView view = RedirectUtils.redirect("page", Map.of("user", "doudou"));
        assertEquals("page", view.getViewName());
        assertEquals("doudou", view.getModel().get("user"));
    }
}
