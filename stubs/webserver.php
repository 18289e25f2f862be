<?php
// Stand-in for the web server at http://localhost (see README, "Stand-ins"), a router for PHP's
// built-in server, started from the project root: php -S 127.0.0.1:80 stubs/webserver.php
// A POST to /upload.php is saved under output/ and answered with the saved file's name;
// every other path is served from the project root.
$path = parse_url($_SERVER['REQUEST_URI'], PHP_URL_PATH);
if ($_SERVER['REQUEST_METHOD'] === 'POST' && $path === '/upload.php') {
    if (!is_dir('output')) {
        mkdir('output');
    }
    $name = uniqid('upload_');
    file_put_contents('output/' . $name, file_get_contents('php://input'));
    echo $name;
    return true;
}
return false;
