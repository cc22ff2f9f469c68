/*
 * Test controller used by ExampleApplicationTest, with one endpoint per library feature. It has
 * two versioned hello mappings on the same path, a trace id echo, a pool thread name, a validated
 * JSON body and a print to System.out.
 */
package top.doudou.example;

import java.util.concurrent.ThreadPoolExecutor;

import javax.validation.Valid;

import lombok.Data;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import top.doudou.base.api.version.annotation.ApiVersion;
import top.doudou.base.build.ThreadPoolExecutorUtil;
import top.doudou.base.valid.ValidHandler;
import top.doudou.base.valid.annotation.CustomValid;
import top.doudou.core.global.GlobalTheadLocalUtil;

/**
 * One endpoint for each web job of the library.
 */
@RestController
public class ExampleController {

    /**
     * Both hello methods share the path pattern, and only their ApiVersion conditions tell them
     * apart; {version} is matched but never read.
     */
    @ApiVersion(1)
    @GetMapping("/{version}/hello")
    public String helloV1() {
        return "hello v1";
    }

    @ApiVersion(2)
    @GetMapping("/{version}/hello")
    public String helloV2() {
        return "hello v2";
    }

    @GetMapping("/trace")
    public String trace() {
        // false makes the endpoint report only an id already set for the request, and never create
        // one itself.
        return GlobalTheadLocalUtil.getTraceId(false);
    }

    @GetMapping("/pool")
    public String pool() throws Exception {
        // get blocks until the task returns its thread name, and the pool is then shut down in
        // finally.
        ThreadPoolExecutor pool = ThreadPoolExecutorUtil.getPool("example-pool-");
        try {
            return pool.submit(() -> Thread.currentThread().getName()).get();
        } finally {
            pool.shutdown();
        }
    }

    @PostMapping("/greeting")
    public String greeting(@Valid @RequestBody Greeting greeting) {
        return "hello " + greeting.getName();
    }

    @GetMapping("/print")
    public String print(@RequestParam String text) {
        // Printed to System.out on purpose; the test expects this text to appear as a log line.
        System.out.println(text);
        return "printed";
    }

    @Data
    public static class Greeting {

        @CustomValid(handler = CapitalizedHandler.class)
        private String name;
    }

    /**
     * Accepts a name that starts with a capital letter.
     */
    public static class CapitalizedHandler implements ValidHandler<String> {

        @Override
        public boolean handler(CustomValid custom, String param) {
            // Null, empty and lowercase-first names are rejected.
            return param != null && !param.isEmpty() && Character.isUpperCase(param.charAt(0));
        }
    }
}
