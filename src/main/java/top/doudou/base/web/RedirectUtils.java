/*
 * Builds Spring MVC redirects in three ways: sending the redirect directly on the servlet
 * response, returning a "redirect:" view name, or wrapping a view name with a model.
 */
package top.doudou.base.web;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class RedirectUtils {


    public static  ModelAndView redirect(HttpServletResponse response, String path) throws IOException {
        response.sendRedirect(path);
        // Returns null because sendRedirect has already written the response, so no view is
        // supplied.
        return null;
    }


    public static String redirect(String path){
        return "redirect:" + path;
    }

    public static ModelAndView redirect(String path, Map<String, Object> model){
        // The path is used as a plain view name; no "redirect:" prefix is added.
        ModelAndView modelAndView = new ModelAndView(path);
        modelAndView.addAllObjects(model);
        return modelAndView;
    }
}
