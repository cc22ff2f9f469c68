package top.doudou.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import top.doudou.base.api.version.annotation.EnableApiVersion;
import top.doudou.base.config.EnableStdout;

/**
 * An application that uses the library, as the README shows.
 */
@SpringBootApplication
@EnableApiVersion
@EnableStdout
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
